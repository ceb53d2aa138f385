/*
 * Serializable request holding one access record: platform name, server IP, client MAC, host name,
 * uploaded data and access time. Lombok generates the accessors, and its equals/hashCode ignores
 * BaseEntity fields. accessTime defaults to the current time in the system default zone when the
 * object is built, and it is formatted as "yyyy-MM-dd HH:mm:ss" for both JSON and form binding.
 */
package pro.skywalking.verify;

import com.alibaba.fastjson2.annotation.JSONField;

import java.io.Serializable;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.format.annotation.DateTimeFormat;

import pro.skywalking.entity.BaseEntity;

/**
 * 访问记录
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AccessRecordReq extends BaseEntity implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 8502201274422050959L;

    /**
     * 主键
     */

    private String accessRecordId;

    /**
     * 平台名称
     */
    private String platformName;

    /**
     * 服务器ip
     */
    private String ipAddress;

    /**
     * 客户端mac地址
     */
    private String macAddress;

    /**
     * 启动程序电脑名称
     */
    private String hostName;

    /**
     * 上传数据
     */
    private String actData;



    /**
     * 访问时间
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime accessTime = LocalDateTime.ofInstant(Instant.now(), Clock.systemDefaultZone().getZone());


}
