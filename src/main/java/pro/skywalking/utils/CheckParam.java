/*
 * One static emptiness check that delegates to Hutool's ObjectUtil.isEmpty, so what counts as
 * empty follows that library's rules.
 */
package pro.skywalking.utils;

import cn.hutool.core.util.ObjectUtil;

public class CheckParam {

    /**
     * null、空字符串、空集合、空Map、空数组均视为空
     */
    public static boolean isNull(Object obj) {
        return ObjectUtil.isEmpty(obj);
    }
}
