package com.beldalia.driver.bean;

import java.io.Serializable;

/**
 * Logistic company from the search (data rows); also used as a plain {code, label} pair
 * by the report, use, relation and bank choosers.
 */
public class LogisticCompanyBean implements Serializable {
    private String poster;//公司/选项 id
    private String company;//公司名称/选项名称

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
