package models;

import common.AppConfig;

/** One deposit or withdraw request of the transactions list. */
public class TransactionRequest {
    public String status, requestType, reason, amount, time;

    @Override
    public String toString() {
        // Two lines: type, symbol, amount and status, then time. The reason is not shown.
        return requestType + "  " + AppConfig.currencySymbol + " " + amount + "  " + status + "\n" + time;
    }
}
