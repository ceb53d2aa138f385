/*
 * Result row that joins a user id with one role's id, name, code and remark, on top of
 * BaseResult's fields; Lombok @Data generates the accessors.
 */
package pro.skywalking.repository.result;

import lombok.Data;

import java.io.Serializable;

@Data
public class AuthUserRoleResult extends BaseResult implements Serializable {
    private static final long serialVersionUID = -264643901500292816L;
    private String authUserId;
    private String roleName;
    private String roleCode;
    private String roleRemark;
    private String authRoleId;
}
