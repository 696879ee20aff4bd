/*
 * Plain holder for one history row's six text fields. Each setter only stores its value, and the
 * fields are public, so they can also be read or written directly.
 */
package models;

// One deposit or withdraw history row.
public final class WithdrawItem {
    public String account, amount, referenceId, type, status, time;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
