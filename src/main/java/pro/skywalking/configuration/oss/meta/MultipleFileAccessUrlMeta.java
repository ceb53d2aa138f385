/*
 * Serializable Lombok bean holding the list of file names to look up together.
 */
package pro.skywalking.configuration.oss.meta;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import pro.skywalking.validation.NotEmpty;

@NoArgsConstructor
@Data
public class MultipleFileAccessUrlMeta implements Serializable {

    private static final long serialVersionUID = -6873656812450906963L;


    /**
     * The validation message reads: file name list must not be empty.
     */
    @NotEmpty(message = "文件名称集合->不可为空")
    private List<String> fileNameList;

}
