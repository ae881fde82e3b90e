/*
 * Carries one department row returned by the mapper queries. Lombok's @Data generates the
 * accessors and a toString listing fields in declaration order, which a test compares verbatim.
 */
package cn.com.pc.cloud.sdk.common.pojo.dto;

import lombok.Data;

@Data
public class DeptInfoDTO {
    private Long id;
    private Long pid;
    private String name;
    private String storeCode;
    private String address;
    private Long provinceId;
    private Long cityId;
    private Long areaId;
    private String remark;
    private Long companyId;
    private Long deptTypeId;
    private Integer deptType;
    private String deptTypeName;
    private Integer level;
    private Integer deptTypeLevel;
    private Integer isCurrent;
}
