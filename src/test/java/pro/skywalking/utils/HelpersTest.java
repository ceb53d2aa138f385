/*
 * Plain unit tests, run without a Spring context, of static helpers: money conversion and the
 * division-by-zero guard in BigDecimalUtils, the two MD5 helpers, refund and yes/no status
 * look-ups with their fallbacks, the Disruptor event factory, and the lines FunctionUtil prints.
 */
package pro.skywalking.utils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.lmax.disruptor.RingBuffer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.junit.jupiter.api.Test;

import pro.skywalking.configuration.auth.Md5Util;
import pro.skywalking.enums.ErrorCode;
import pro.skywalking.enums.RefundStatusEnum;
import pro.skywalking.enums.YesOrNoStatusEnum;
import pro.skywalking.exception.BusinessException;
import pro.skywalking.stream.FunctionUtil;
import pro.skywalking.utils.disruptor.DataFactory;
import pro.skywalking.utils.disruptor.NeedHandleEvent;

/**
 * Money arithmetic, MD5, status enum look-ups, the Disruptor event factory and the FunctionUtil demo.
 */
class HelpersTest {

    @Test
    void moneyArithmetic() {
        // A null amount counts as zero; 12345 divided by 100 gives 123.45, and because isEqualTo
        // uses BigDecimal.equals, the result must also have scale 2.
        assertThat(BigDecimalUtils.divideOneHundred((BigDecimal) null)).isEqualTo(BigDecimal.ZERO);
        assertThat(BigDecimalUtils.divideOneHundred(new BigDecimal("12345"))).isEqualTo(new BigDecimal("123.45"));
        // Yuan to fen multiplies by 100, so 12.34 gives 1234, and an empty string gives 0.
        assertThat(BigDecimalUtils.handleMoneyYuanToFen("12.34")).isEqualTo(1234);
        assertThat(BigDecimalUtils.handleMoneyYuanToFen("")).isEqualTo(0);

        // 0.00 differs from 0 under BigDecimal.equals because of its scale, so the test expects
        // both forms to be refused with the same code and message.
        for (String zero : new String[]{"0", "0.00"}) {
            assertThatThrownBy(() -> BigDecimalUtils.divideAny(BigDecimal.ONE, new BigDecimal(zero), 2, BigDecimal.ROUND_HALF_UP))
                    .isInstanceOf(BusinessException.class)
                    .hasMessage(BigDecimalUtils.NOT_ALLOW_ZERO)
                    .hasFieldOrPropertyWithValue("code", ErrorCode.MATHEMATICAL_CAL_ERROR.getCode());
        }
        // With an empty message the thrown exception is expected to fall back to
        // MATHEMATICAL_CAL_ERROR's message.
        assertThatThrownBy(() -> BigDecimalUtils.checkAndThrowBusinessException(false, ""))
                .hasMessage(ErrorCode.MATHEMATICAL_CAL_ERROR.getMessage());
    }

    @Test
    void md5OfBothLibrariesAgree() {
        // Both MD5 helpers must return the same lowercase hex digest for the same input.
        assertThat(Md5Util.md5Hex("hello")).isEqualTo("5d41402abc4b2a76b9719d911017c592");
        assertThat(Md5Util.md5("hello")).isEqualTo("5d41402abc4b2a76b9719d911017c592");
    }

    @Test
    void statusEnumLookUps() {
        // A known WeChat code maps to its own code and label, and an unknown one falls back to the
        // refund-error entry instead of null.
        assertThat(RefundStatusEnum.getCodeByWxCode("CLOSED")).isEqualTo(2);
        assertThat(RefundStatusEnum.getValueByWxCode("CLOSED")).isEqualTo("退款关闭");
        assertThat(RefundStatusEnum.getCodeByWxCode("UNKNOWN")).isEqualTo(4);
        assertThat(RefundStatusEnum.getValueByWxCode("UNKNOWN")).isEqualTo("退款异常");

        assertThat(YesOrNoStatusEnum.getCodeByValue("正常")).isEqualTo("正常");
        assertThat(YesOrNoStatusEnum.getCodeByValue("unknown")).isEqualTo("禁用");
        assertThat(YesOrNoStatusEnum.getValueByCode(1)).isEqualTo("正常");
        assertThat(YesOrNoStatusEnum.getValueByCode(9)).isEqualTo("禁用");
    }

    @Test
    void ringBufferIsFilledWithDistinctEvents() {
        // The Disruptor preallocates every slot by calling the factory, and its size must be a
        // power of two, so 4 slots mean 4 calls.
        RingBuffer<NeedHandleEvent> ringBuffer = RingBuffer.createSingleProducer(new DataFactory(), 4);
        // An identity set counts instances rather than equal values, so a size of 4 proves the
        // factory returns a new event on each call.
        Set<NeedHandleEvent> events = Collections.newSetFromMap(new IdentityHashMap<>());
        for (int i = 0; i < 4; i++) {
            events.add(ringBuffer.get(i));
        }
        assertThat(events).hasSize(4).doesNotContainNull();
    }

    @Test
    void functionUtilPrintsItsResults() {
        // System.out is restored in finally so that a failure in main cannot leave later tests
        // writing into this buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            FunctionUtil.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // \R splits on any line break, so the expected six lines in their printed order match on
        // every platform.
        assertThat(printed.toString().split("\\R"))
                .containsExactly("andThen value=36", "compose value2=18", "huohuo", "9", "81", "27");
    }
}
