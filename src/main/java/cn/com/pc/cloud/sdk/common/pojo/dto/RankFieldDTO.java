/*
 * Holds one ranking-field row returned by the mapper, with Lombok's @Data generating the accessors
 * and toString.
 */
package cn.com.pc.cloud.sdk.common.pojo.dto;

import lombok.Data;

@Data
public class RankFieldDTO {
    private Long id;
    private Long pid;
    private String name;
    private Integer deptType;
    private Integer fieldId;
    private String code;
    private Integer showInfo;
    private Integer showRanking;
    private Long deptTypeId;
    private String deptTypeName;
}
