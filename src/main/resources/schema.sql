CREATE DATABASE nmp_manager;
USE nmp_manager;

CREATE TABLE org_user (id BIGINT PRIMARY KEY, deleted TINYINT);
CREATE TABLE org_user_dept (user_id BIGINT, dept_id BIGINT, is_current TINYINT, deleted TINYINT);
CREATE TABLE org_dept (id BIGINT PRIMARY KEY, pid BIGINT, name VARCHAR(100), store_code VARCHAR(50), address VARCHAR(255), province_id BIGINT, city_id BIGINT, area_id BIGINT, remark VARCHAR(255), org_company_id BIGINT, dept_type_id BIGINT, level INT, status TINYINT, deleted TINYINT);
CREATE TABLE org_dept_type (id BIGINT PRIMARY KEY, dept_type INT, type_name VARCHAR(50), level INT, show_info TINYINT, show_ranking TINYINT, deleted TINYINT);
CREATE TABLE org_user_role (user_id BIGINT, role_id BIGINT, org_dept_id BIGINT, deleted TINYINT);
CREATE TABLE org_role_menu (role_id BIGINT, menu_id BIGINT, deleted TINYINT);
CREATE TABLE org_menu (id BIGINT PRIMARY KEY, value VARCHAR(100), deleted TINYINT);
