package model;

/**
 * The userInfo reply. withdrawMethod is e.g. "account" or "upi"; withdrawDetails is the JSON text
 * {"acc_no","acc_holder_name","ifsc_code"} for "account" and the raw text (a UPI id) otherwise.
 */
public final class UserInfo {
    /**
     * wallet must be numeric text, because WalletFragment parses it as a double.
     */
    public String id, name, mobile, userId, wallet, invested, withdrawn, withdrawMethod, withdrawDetails;
}
