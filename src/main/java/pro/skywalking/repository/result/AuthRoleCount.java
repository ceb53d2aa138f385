/*
 * Result row that pairs a role id with its countNum; Lombok @Data generates the accessors.
 */
package pro.skywalking.repository.result;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户 角色关联数据统计
 */
@Data
public class AuthRoleCount implements Serializable{
    private static final long serialVersionUID = 1812872648630769937L;
    private Integer countNum;
    private String authRoleId;
}
