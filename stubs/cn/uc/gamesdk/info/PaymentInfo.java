// Stand-in for the UC game SDK (a sign-in and billing service, not rebuilt here).
package cn.uc.gamesdk.info;

/**
 * Holds the game's payment fields, with continuous pay on by default; only toString reads them.
 */
public class PaymentInfo {
    private boolean allowContinuousPay = true;
    private String customInfo;
    private String roleId;
    private String grade;
    private String roleName;
    private float amount;

    public void setAllowContinuousPay(boolean allowContinuousPay) {
        this.allowContinuousPay = allowContinuousPay;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "amount=" + amount + " customInfo=" + customInfo + " roleId=" + roleId + " grade=" + grade
                + " roleName=" + roleName + " allowContinuousPay=" + allowContinuousPay;
    }
}
