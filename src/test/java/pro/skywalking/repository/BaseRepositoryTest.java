/*
 * Creates two tables with JdbcTemplate, inserts rows through two mappers that extend
 * BaseRepository, and runs a mybatis-plus-join left join mapped into AuthUserRoleResult. It then
 * checks the mapped values and the P6spy log lines in the captured console. The entities and
 * mappers are nested static types in this class, and the tables are dropped and recreated first so
 * each run starts from the same rows.
 */
package pro.skywalking.repository;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.github.yulichang.wrapper.MPJLambdaWrapper;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.ibatis.annotations.Mapper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.jdbc.core.JdbcTemplate;

import pro.skywalking.repository.result.AuthUserRoleResult;

/**
 * A join through BaseRepository on MariaDB, with the SQL logged by P6spyLogFormatStrategy. The
 * tables, entities and mappers are the caller's part.
 */
@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class BaseRepositoryTest {

    @Autowired
    JdbcTemplate jdbcTemplate;

    @Autowired
    AuthUserRoleRepository authUserRoleRepository;

    @Autowired
    AuthRoleRepository authRoleRepository;

    @Test
    void joinQueryFillsAuthUserRoleResultAndIsLogged(CapturedOutput output) {
        // Dropping before creating lets the test run against a database left over from an earlier
        // run.
        jdbcTemplate.execute("DROP TABLE IF EXISTS test_auth_user_role");
        jdbcTemplate.execute("DROP TABLE IF EXISTS test_auth_role");
        // The snake_case columns line up with the entities' camelCase fields because mybatis-plus
        // maps underscores to camel case by default.
        jdbcTemplate.execute("CREATE TABLE test_auth_role (auth_role_id VARCHAR(32) PRIMARY KEY, role_name VARCHAR(64), role_code VARCHAR(64))");
        jdbcTemplate.execute("CREATE TABLE test_auth_user_role (id VARCHAR(32) PRIMARY KEY, auth_user_id VARCHAR(32), auth_role_id VARCHAR(32))");
        // A second user and role give the eq filter a row to exclude; u2 and r2 must not appear in
        // the result.
        authRoleRepository.insert(new AuthRole("r1", "管理员", "ADMIN"));
        authRoleRepository.insert(new AuthRole("r2", "访客", "GUEST"));
        authUserRoleRepository.insert(new AuthUserRole("ur1", "u1", "r1"));
        authUserRoleRepository.insert(new AuthUserRole("ur2", "u2", "r2"));

        // The join matches user-role rows to roles on authRoleId and keeps only u1. Traced: u1
        // leads to ur1, which leads to r1, giving one row with role name 管理员 and code ADMIN.
        List<AuthUserRoleResult> results = authUserRoleRepository.selectJoinList(AuthUserRoleResult.class,
                new MPJLambdaWrapper<AuthUserRole>()
                        .select(AuthUserRole::getAuthUserId)
                        .select(AuthRole::getAuthRoleId, AuthRole::getRoleName, AuthRole::getRoleCode)
                        .leftJoin(AuthRole.class, AuthRole::getAuthRoleId, AuthUserRole::getAuthRoleId)
                        .eq(AuthUserRole::getAuthUserId, "u1"));

        assertThat(results).hasSize(1);
        AuthUserRoleResult result = results.get(0);
        assertThat(result.getAuthUserId()).isEqualTo("u1");
        assertThat(result.getAuthRoleId()).isEqualTo("r1");
        assertThat(result.getRoleName()).isEqualTo("管理员");
        assertThat(result.getRoleCode()).isEqualTo("ADMIN");
        // The first pattern matches the connection-id and elapsed-milliseconds line; the second
        // shows the logged SQL with the bound value inlined as 'u1'.
        assertThat(output.getOut()).containsPattern("链接ID:\\d+，SQL耗时:\\d+毫秒")
                .containsPattern("最终执行SQL:SELECT .*LEFT JOIN test_auth_role .*'u1'");
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @TableName("test_auth_role")
    public static class AuthRole {
        /**
         * IdType.INPUT takes the id from the object, so r1, r2, ur1 and ur2 are stored as given
         * rather than generated.
         */
        @TableId(type = IdType.INPUT)
        private String authRoleId;
        private String roleName;
        private String roleCode;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @TableName("test_auth_user_role")
    public static class AuthUserRole {
        @TableId(type = IdType.INPUT)
        private String id;
        private String authUserId;
        private String authRoleId;
    }

    /**
     * Extending BaseRepository is what provides insert and selectJoinList to these test mappers.
     */
    @Mapper
    public interface AuthRoleRepository extends BaseRepository<AuthRole> {
    }

    @Mapper
    public interface AuthUserRoleRepository extends BaseRepository<AuthUserRole> {
    }
}
