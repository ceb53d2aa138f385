/*
 * Empty serializable base class for query result types.
 */
package pro.skywalking.repository.result;

import java.io.Serializable;

/**
 * 查询结果基类
 */
public class BaseResult implements Serializable {
    private static final long serialVersionUID = 5290836611497330124L;
}
