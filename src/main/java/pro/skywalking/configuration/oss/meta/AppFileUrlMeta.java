/*
 * Serializable Lombok bean that pairs one file name with the URL used to access it.
 */
package pro.skywalking.configuration.oss.meta;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class AppFileUrlMeta implements Serializable {

    private static final long serialVersionUID = -2658177002166773646L;


    private String appFileName;

    private String appFileAccessUrl;
}
