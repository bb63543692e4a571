package app.ui.lobby;

/** The lobby under the name the action bar uses; all of it is LobbyPanel's. */
public class LobbyScreen extends LobbyPanel {
    LobbyScreen() {
    }
}
