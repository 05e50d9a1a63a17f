/*
 * Holds a ranking response: an int status, a message, a count and a list of DataBean rows, each
 * row carrying one market entry's identifiers, prices and 24-hour, 1-hour and 5-minute figures.
 * Every member is a plain field with a getter and setter, so nothing is computed or checked here
 * and the object stays exactly as its setters left it.
 */
package com.v594240366.ann.entity;

import java.util.List;

public class RankResult {

    /**
     * Defaults to 0 until set; no code here gives meaning to particular values.
     */
    private int status;
    private String msg;
    /**
     * Set independently of data, so nothing keeps it equal to data.size(); read it as whatever was
     * stored, not as a derived count.
     */
    private int count;
    /**
     * Null until setData is called; the setter stores the given list reference itself, so later
     * changes to that list show through getData.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the ranking. Every value, prices and rates included, is kept as a String, so a
     * caller that sorts or does arithmetic must parse it and handle null, empty or non-numeric
     * text itself.
     */
    public static class DataBean {

        /**
         * Field names start with a capital letter while the accessors follow getKey/setKey naming,
         * so anything that maps by field name sees Key, but JavaBeans introspection on the getters
         * yields the property key.
         */
        private String Key;
        private String Show;
        private String Name;
        private String Currency;
        private String EnName;
        private String Market;
        /**
         * Price, CnyPrice and UsdPrice are three separate fields with no conversion between them;
         * setting one leaves the others unchanged.
         */
        private String Price;
        private String Highest24H;
        private String Lowest24H;
        private String Vol24H;
        private String Turnover24H;
        /**
         * The three change rates cover different windows and are stored side by side as text;
         * nothing here normalises their format or checks that they agree.
         */
        private String ChangeRate1H;
        private String ChangeRate5Min;
        private String ChangeRate24H;
        private String QuantityRatio;
        private String CommissionRatio;
        private String SupplyValue;
        private String TurnoverRate24H;
        private String CnyPrice;
        private String UsdPrice;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getShow() {
            return Show;
        }

        public void setShow(String Show) {
            this.Show = Show;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCurrency() {
            return Currency;
        }

        public void setCurrency(String Currency) {
            this.Currency = Currency;
        }

        public String getEnName() {
            return EnName;
        }

        public void setEnName(String EnName) {
            this.EnName = EnName;
        }

        public String getMarket() {
            return Market;
        }

        public void setMarket(String Market) {
            this.Market = Market;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getHighest24H() {
            return Highest24H;
        }

        public void setHighest24H(String Highest24H) {
            this.Highest24H = Highest24H;
        }

        public String getLowest24H() {
            return Lowest24H;
        }

        public void setLowest24H(String Lowest24H) {
            this.Lowest24H = Lowest24H;
        }

        public String getVol24H() {
            return Vol24H;
        }

        public void setVol24H(String Vol24H) {
            this.Vol24H = Vol24H;
        }

        public String getTurnover24H() {
            return Turnover24H;
        }

        public void setTurnover24H(String Turnover24H) {
            this.Turnover24H = Turnover24H;
        }

        public String getChangeRate1H() {
            return ChangeRate1H;
        }

        public void setChangeRate1H(String ChangeRate1H) {
            this.ChangeRate1H = ChangeRate1H;
        }

        public String getChangeRate5Min() {
            return ChangeRate5Min;
        }

        public void setChangeRate5Min(String ChangeRate5Min) {
            this.ChangeRate5Min = ChangeRate5Min;
        }

        public String getChangeRate24H() {
            return ChangeRate24H;
        }

        public void setChangeRate24H(String ChangeRate24H) {
            this.ChangeRate24H = ChangeRate24H;
        }

        public String getQuantityRatio() {
            return QuantityRatio;
        }

        public void setQuantityRatio(String QuantityRatio) {
            this.QuantityRatio = QuantityRatio;
        }

        public String getCommissionRatio() {
            return CommissionRatio;
        }

        public void setCommissionRatio(String CommissionRatio) {
            this.CommissionRatio = CommissionRatio;
        }

        public String getSupplyValue() {
            return SupplyValue;
        }

        public void setSupplyValue(String SupplyValue) {
            this.SupplyValue = SupplyValue;
        }

        public String getTurnoverRate24H() {
            return TurnoverRate24H;
        }

        public void setTurnoverRate24H(String TurnoverRate24H) {
            this.TurnoverRate24H = TurnoverRate24H;
        }

        public String getCnyPrice() {
            return CnyPrice;
        }

        public void setCnyPrice(String CnyPrice) {
            this.CnyPrice = CnyPrice;
        }

        public String getUsdPrice() {
            return UsdPrice;
        }

        public void setUsdPrice(String UsdPrice) {
            this.UsdPrice = UsdPrice;
        }
    }
}
