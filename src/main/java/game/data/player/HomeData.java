package game.data.player;

import model.home.HomeInfo;

/** The home's state as last received; null until then. */
public class HomeData {
    public static final HomeData instance = new HomeData();
    private HomeInfo info;

    public HomeInfo getInfo() { return info; }

    public void setInfo(HomeInfo info) { this.info = info; }
}
