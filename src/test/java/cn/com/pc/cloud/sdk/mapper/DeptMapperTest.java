/*
 * Runs DeptMapper queries against a database rebuilt once per class from schema.sql and data.sql,
 * and checks ids and chosen fields against that fixed data. Every test shares one static session
 * and mapper, so loadData must run before them and close after them, and a write in one test would
 * be seen by the rest.
 */
package cn.com.pc.cloud.sdk.mapper;

import cn.com.pc.cloud.sdk.common.pojo.dto.DeptInfoDTO;
import cn.com.pc.cloud.sdk.common.pojo.dto.RankFieldDTO;

import java.io.StringReader;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.jdbc.ScriptRunner;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class DeptMapperTest {

    private static SqlSession session;
    private static DeptMapper mapper;

    @BeforeClass
    public static void loadData() throws Exception {
        session = new SqlSessionFactoryBuilder().build(Resources.getResourceAsReader("mybatis-config.xml")).openSession();
        ScriptRunner runner = new ScriptRunner(session.getConnection());
        // Stops on the first failing statement, so a broken script fails setup instead of leaving
        // half-loaded data for the tests.
        runner.setStopOnError(true);
        // A null log writer keeps the script runner from echoing each statement.
        runner.setLogWriter(null);
        // Dropping first lets each run start from an empty database rather than rows left by a
        // previous run.
        runner.runScript(new StringReader("DROP DATABASE IF EXISTS nmp_manager;"));
        runner.runScript(Resources.getResourceAsReader("schema.sql"));
        runner.runScript(Resources.getResourceAsReader("data.sql"));
        mapper = session.getMapper(DeptMapper.class);
    }

    @AfterClass
    public static void close() {
        session.close();
    }

    /** The values of each row, sorted for the queries that set no order. */
    private static <T, R> List<R> map(List<T> rows, Function<T, R> value, boolean sort) {
        List<R> values = rows.stream().map(value).collect(Collectors.toList());
        if (sort) {
            // A null comparator sorts by natural order, so R must be Comparable; for example ids
            // [3, 1, 2] become [1, 2, 3].
            values.sort(null);
        }
        return values;
    }

    @Test
    public void getUserDept() {
        List<DeptInfoDTO> depts = mapper.getUserDept(1L);
        // Unsorted, because this query's order is part of what is checked: the leaf store 3 comes
        // before its parents 2 and 1.
        assertEquals(asList(3L, 2L, 1L), map(depts, DeptInfoDTO::getId, false));
        // Because this string follows the DTO's field order, adding or reordering a field there
        // breaks this assertion.
        assertEquals("DeptInfoDTO(id=3, pid=2, name=S1, storeCode=C1, address=Addr, provinceId=4, cityId=5, areaId=6, remark=R,"
                + " companyId=10, deptTypeId=3, deptType=3, deptTypeName=Store, level=3, deptTypeLevel=null, isCurrent=null)",
                depts.get(0).toString());
    }

    @Test
    public void getUserDeptByCompany() {
        assertEquals(asList(3L, 2L, 1L), map(mapper.getUserDeptByCompany(10L), DeptInfoDTO::getId, false));
    }

    @Test
    public void getUserAllDept() {
        // Each value joins id, deptTypeId, deptType, deptTypeName, level and isCurrent; a null
        // field would appear as the text null.
        assertEquals(asList("1 1 1 HQ 1 1", "6 1 1 HQ 1 0"), map(mapper.getUserAllDept(3L), d -> d.getId() + " " + d.getDeptTypeId()
                + " " + d.getDeptType() + " " + d.getDeptTypeName() + " " + d.getLevel() + " " + d.getIsCurrent(), true));
    }

    @Test
    public void getUserPermissionDept() {
        // This query returns the department ids directly, so no mapping is needed.
        assertEquals(asList(2L), mapper.getUserPermissionDept(1L, "view"));
    }

    @Test
    public void batchDeptInfos() {
        // Id 5 is requested but only 3 and 6 come back, so the batch lookup skips ids that match
        // no department.
        assertEquals(asList("3 10", "6 20"), map(mapper.batchDeptInfos(asList(3L, 5L, 6L)), d -> d.getId() + " " + d.getCompanyId(), true));
    }

    @Test
    public void getCompanyAllDept() {
        assertEquals(asList(1L, 2L, 3L, 4L), map(mapper.getCompanyAllDept(10L), DeptInfoDTO::getId, true));
    }

    @Test
    public void getCompanyDept() {
        // Each string is id, level and deptTypeLevel; "2 1 2" is department 2 at level 1 with type
        // level 2.
        assertEquals(asList("1 0 1", "2 1 2", "3 2 3"),
                map(mapper.getCompanyDept(10L), d -> d.getId() + " " + d.getLevel() + " " + d.getDeptTypeLevel(), true));
    }

    @Test
    public void getRankFieldByCompany() {
        // Each string is id, fieldId, code, showInfo and showRanking; the data stores negative
        // field ids.
        assertEquals(asList("1 -1 region_1 1 1", "2 -2 region_2 1 0", "3 -3 region_3 0 1"), map(mapper.getRankFieldByCompany(10L),
                f -> f.getId() + " " + f.getFieldId() + " " + f.getCode() + " " + f.getShowInfo() + " " + f.getShowRanking(), true));
    }
}
