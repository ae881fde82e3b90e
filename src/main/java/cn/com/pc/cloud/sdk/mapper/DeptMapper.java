/*
 * Reads department, department-type and permission data for the organisation tables in the
 * nmp_manager schema through MyBatis annotated SQL. Rows are looked up by user, by company or by a
 * list of department ids. Each query joins org_dept to org_dept_type and, where used, to user,
 * user-department, role and menu link tables, and keeps only rows whose deleted flag is 0. Column
 * aliases map the snake_case columns onto DeptInfoDTO or RankFieldDTO properties. The methods
 * share no state and need no call order.
 */
package cn.com.pc.cloud.sdk.mapper;

import cn.com.pc.cloud.sdk.common.pojo.dto.DeptInfoDTO;
import cn.com.pc.cloud.sdk.common.pojo.dto.RankFieldDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * getUserDept and getUserDeptByCompany sort by type level descending, so the highest level comes
 * first. getUserPermissionDept returns distinct department ids from the user's role rows whose
 * role is linked to a menu whose value equals menuCode. batchDeptInfos builds the IN list with a
 * script foreach that binds each id separately. getCompanyDept keeps only status 1 rows.
 * getRankFieldByCompany derives fieldId as 0 minus the type level and code as region_ plus the
 * level, so level 3 gives fieldId -3 and code region_3.
 */
public interface DeptMapper {

    /**
     * 获取当前用户的部门
     **/
    @Select({
            "SELECT d.id, d.pid, d.name, d.store_code as storeCode,d.address,d.province_id as provinceId,d.city_id as cityId, d.area_id as areaId,d.remark"
            ,",d.org_company_id as companyId,d.dept_type_id as deptTypeId, t.dept_type as deptType, t.type_name as deptTypeName, t.level",
            "FROM nmp_manager.org_user u, nmp_manager.org_user_dept ud, nmp_manager.org_dept d, nmp_manager.org_dept_type t",
            "where u.id = ud.user_id and ud.dept_id=d.id and d.dept_type_id = t.id and u.id = #{userId} and u.deleted = 0 and ud.deleted = 0 and d.deleted = 0 and t.deleted = 0",
            "order by t.level desc"
    })
    List<DeptInfoDTO> getUserDept(@Param("userId")Long userId);

    /**
     * 获取当前用户的部门
     **/
    @Select({
            "SELECT distinct d.id, d.pid, d.name, d.store_code as storeCode,d.address,d.province_id as provinceId,d.city_id as cityId, d.area_id as areaId,d.remark"
            ,",d.org_company_id as companyId,d.dept_type_id as deptTypeId, t.dept_type as deptType, t.type_name as deptTypeName, t.level",
            "FROM nmp_manager.org_user u, nmp_manager.org_user_dept ud, nmp_manager.org_dept d, nmp_manager.org_dept_type t",
            "where u.id = ud.user_id and ud.dept_id=d.id and d.dept_type_id = t.id and d.org_company_id = #{companyId} and u.deleted = 0 and ud.deleted = 0 and d.deleted = 0 and t.deleted = 0",
            "order by t.level desc"
    })
    List<DeptInfoDTO> getUserDeptByCompany(@Param("companyId")Long companyId);

    /**
     * 获取当前用户所有部门
     **/
    @Select({
            "select d.id, d.name, d.pid, d.dept_type_id, dt.dept_type, dt.type_name as deptTypeName, dt.`level`, ud.is_current",
            "from nmp_manager.org_user_dept ud, nmp_manager.org_dept d, nmp_manager.org_dept_type dt",
            "where ud.dept_id = d.id and d.dept_type_id  = dt.id ",
            "and ud.deleted = 0 and d.deleted =0 and dt.deleted = 0 and ud.user_id = #{userId} "
    })
    List<DeptInfoDTO> getUserAllDept(@Param("userId")Long userId);

    /**
     * 获取用户有权限的部门列表(不包含是子部门)
     **/
    @Select({
            "select distinct udr.org_dept_id from nmp_manager.org_user_role udr, nmp_manager.org_role_menu rm, nmp_manager.org_menu m",
            "where udr.role_id = rm.role_id and rm.menu_id = m.id",
            "and udr.deleted = 0 and rm.deleted = 0 and m.deleted = 0 ",
            "and udr.user_id = #{userId} and m.value = #{menuCode}"
    })
    List<Long> getUserPermissionDept(@Param("userId")Long userId, @Param("menuCode") String menuCode);

    /**
     * 批量获取部门信息
     */
    @Select({
            "<script>","select d.id, d.org_company_id as companyId",
            "from nmp_manager.org_dept d, nmp_manager.org_dept_type dt where d.dept_type_id  = dt.id ",
            "and d.deleted =0 and dt.deleted = 0 and d.id in ",
            "<foreach collection='deptIds' open='(' item='item' separator=',' close=')'>",
            "#{item}",
            "</foreach>","</script>"
    })
    List<DeptInfoDTO> batchDeptInfos(@Param("deptIds")List<Long> deptIds);

    /**
     * 获取公司下的所有
     **/
    @Select({
            "select d.id, d.name, d.pid, d.dept_type_id as deptTypeId, dt.dept_type as deptType, dt.type_name as deptTypeName, dt.level",
            "from nmp_manager.org_dept d, nmp_manager.org_dept_type dt where d.dept_type_id  = dt.id ",
            "and d.deleted =0 and dt.deleted = 0 and d.org_company_id = #{companyId} "
    })
    List<DeptInfoDTO> getCompanyAllDept(@Param("companyId")Long companyId);


    /**
     * 获取公司下的部门
     **/
    @Select({
            "select d.id,d.pid,d.name,d.level,dt.dept_type as deptType,dt.level as deptTypeLevel",
            "from nmp_manager.org_dept d, nmp_manager.org_dept_type dt"," where d.dept_type_id = dt.id and d.status=1 and d.deleted=0 and d.org_company_id = #{companyId}"
    })
    List<DeptInfoDTO> getCompanyDept(@Param("companyId")Long companyId);

    /**
     * 根据公司获取用户排行使用的字段
     **/
    @Select({
            "select d.id,d.pid,d.name,dt.dept_type as deptType,(0-dt.level) fieldId,concat('region','_',dt.level) code,show_info as showInfo,show_ranking as showRanking,d.dept_type_id as deptTypeId,dt.type_name as deptTypeName ",
            "from nmp_manager.org_dept d, nmp_manager.org_dept_type dt"," where d.dept_type_id = dt.id and d.status=1  and d.deleted=0  and d.org_company_id = #{companyId}"
    })
    List<RankFieldDTO> getRankFieldByCompany(@Param("companyId")Long companyId);
}
