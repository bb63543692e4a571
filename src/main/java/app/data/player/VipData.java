package app.data.player;

import model.vip.VipInfo;

/** The player's VIP state, as last received; VipPanel shows it. */
public final class VipData {
    public static final VipData instance = new VipData();
    private VipInfo info;

    private VipData() {
    }

    /** Null until the state has arrived. */
    public VipInfo getInfo() {
        return info;
    }

    public void setInfo(VipInfo info) {
        this.info = info;
    }
}
