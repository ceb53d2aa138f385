package pro.skywalking.enums;

/**
 * 审核状态枚举 1=待审核 2=通过 3=拒绝 4=取消
 */
public enum AuditStatusEnum {
    // 待审核
    WAIT_AUDIT(1, "待审核"),
    // 审核通过
    SUCCESS(2, "审核通过"),
    // 审核拒绝
    REFUSE(3, "审核拒绝"),
    // 取消审核
    CANCEL(4, "取消审核");

    /**
     * Each constant pairs a stored integer status with its display text; only the integer is
     * exposed through a getter.
     */
    AuditStatusEnum(Integer value, String text){
        this.value = value;
        this.text = text;
    }
    public Integer getValue() {
        return this.value;
    }
    private Integer value;
    private String text;
}
