/*
 * Prices of three coins, btc, eth and eos, each a CoinBean with its name and a CNY and a USD
 * price.
 */
package com.v594240366.ann.entity;

/**
 * Main coin prices. The coins sit at the top level of the answer, not under a data key.
 */
public class CurrencyResult {

    private CoinBean btc;
    private CoinBean eth;
    private CoinBean eos;

    public CoinBean getBtc() {
        return btc;
    }

    public CoinBean getEth() {
        return eth;
    }

    public CoinBean getEos() {
        return eos;
    }

    public static class CoinBean {

        private String coin;
        /**
         * The prices stay strings as sent, so any arithmetic has to parse them first.
         */
        private String cnyPrice;
        private String usdPrice;

        public String getCoin() {
            return coin;
        }

        public String getCnyPrice() {
            return cnyPrice;
        }

        public String getUsdPrice() {
            return usdPrice;
        }
    }
}
