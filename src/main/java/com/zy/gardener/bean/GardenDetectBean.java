/*
 * Carries one result made of a StaCountBean with summary counts and a company name, plus a list of
 * ReportBean entries. The nested class adds normalCount, which renders its jianceCount as text.
 */
package com.zy.gardener.bean;

import java.util.List;

public class GardenDetectBean {

    private StaCountBean staCount;
    private List<ReportBean> report;

    public StaCountBean getStaCount() {
        return staCount;
    }

    public void setStaCount(StaCountBean staCount) {
        this.staCount = staCount;
    }

    public List<ReportBean> getReport() {
        return report;
    }

    public void setReport(List<ReportBean> report) {
        this.report = report;
    }

    /**
     * The CompanyCount field starts with a capital letter, while its accessors are getCompanyCount
     * and setCompanyCount.
     */
    public static class StaCountBean {

        private int jianceCount;
        private String companyName;
        private int CompanyCount;
        private int warningCount;

        public int getJianceCount() {
            return jianceCount;
        }

        public void setJianceCount(int jianceCount) {
            this.jianceCount = jianceCount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getCompanyCount() {
            return CompanyCount;
        }

        public void setCompanyCount(int CompanyCount) {
            this.CompanyCount = CompanyCount;
        }

        public int getWarningCount() {
            return warningCount;
        }

        public void setWarningCount(int warningCount) {
            this.warningCount = warningCount;
        }

        /**
         * Concatenating with the empty string turns the int into its decimal text, so a
         * jianceCount of 12 gives "12" and the default 0 gives "0".
         */
        public String normalCount(){
            return "" + jianceCount;
        }
    }
}
