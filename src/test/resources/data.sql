INSERT INTO org_user VALUES (1, 0), (2, 1), (3, 0);
INSERT INTO org_dept_type VALUES (1, 1, 'HQ', 1, 1, 1, 0), (2, 2, 'Area', 2, 1, 0, 0), (3, 3, 'Store', 3, 0, 1, 0);
INSERT INTO org_dept VALUES (3, 2, 'S1', 'C1', 'Addr', 4, 5, 6, 'R', 10, 3, 2, 1, 0);
INSERT INTO org_dept (id, pid, name, org_company_id, dept_type_id, level, status, deleted) VALUES (1, 0, 'HQ', 10, 1, 0, 1, 0),
    (2, 1, 'North', 10, 2, 1, 1, 0), (4, 2, 'Shut', 10, 3, 2, 0, 0), (5, 2, 'Gone', 10, 3, 2, 1, 1),
    (6, 0, 'Other', 20, 1, 0, 1, 0), (7, 6, 'West', 20, 2, 1, 1, 0);
INSERT INTO org_user_dept VALUES (1, 3, 1, 0), (1, 2, 0, 0), (1, 1, 0, 0), (1, 4, 0, 1), (1, 5, 0, 0), (2, 4, 0, 0), (3, 1, 1, 0), (3, 6, 0, 0), (3, 7, 0, 1);
INSERT INTO org_menu VALUES (1, 'view', 0), (2, 'edit', 0);
INSERT INTO org_role_menu VALUES (1, 1, 0), (2, 2, 0);
INSERT INTO org_user_role VALUES (1, 1, 2, 0), (1, 2, 3, 0), (1, 1, 1, 1), (3, 1, 6, 0);
