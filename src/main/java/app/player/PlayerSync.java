package app.player;

import app.data.player.VipData;
import app.ui.chat.ChatPanel;
import app.ui.chat.RecentTipsPanel;
import app.ui.panel.RepairPanel;

import com.game.ui.MainHud;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.event.listener.ActionListener;

import game.model.RepairStart;

import model.hero.Hero;
import model.vip.VipInfo;

import proto.chat.ChatMessage;
import proto.common.PlayerProfile;
import proto.player.PlayerUpdate;
import proto.player.StatusUpdate;

/**
 * Keeps PlayerData in step with the server: the whole profile, then changes to it and to the
 * resource amounts; and takes the other packets the server sends the player (VIP state, hero,
 * training start, chat lines). The code names no opcodes for these packets; these are the ones
 * chosen.
 */
public final class PlayerSync implements ActionListener {
    /** The whole profile (proto.common.PlayerProfile); its resources fill the inventory. */
    public static final short PROFILE = 8193;
    /** Changed profile fields (proto.player.PlayerUpdate). */
    public static final short UPDATE = 8194;
    /** New resource amounts (proto.player.StatusUpdate). */
    public static final short STATUS = 8195;
    /** The VIP state (model.vip.VipInfo), also the reply to a VIP reward claim (8288). */
    public static final short VIP = 8196;
    /** The reply to action code 20's request that starts training (game.model.RepairStart). */
    public static final short TRAINING = 8301;
    /** A chat line (proto.chat.ChatMessage), under the opcode the client sends its lines with. */
    public static final short CHAT = 20481;
    private static PlayerSync instance;

    private PlayerSync() {
    }

    /** Registers for the packets, once however often the program starts. */
    public static synchronized void register() {
        if (instance != null)
            return;
        instance = new PlayerSync();
        EventDispatcher.getInstance().register(PROFILE, instance);
        EventDispatcher.getInstance().register(UPDATE, instance);
        EventDispatcher.getInstance().register(STATUS, instance);
        EventDispatcher.getInstance().register(VIP, instance);
        EventDispatcher.getInstance().register(TRAINING, instance);
        EventDispatcher.getInstance().register(Hero.HERO, instance);
        EventDispatcher.getInstance().register(CHAT, instance);
    }

    @Override
    public void onEvent(Event e) {
        PlayerData data = PlayerData.instance;
        switch (e.type) {
            case PROFILE: {
                PlayerProfile profile = data.getProfile();
                e.packet.read(profile);
                data.getInventory().setEntries(profile.getResources());
                MainHud.refresh();
                break;
            }
            case UPDATE: {
                PlayerUpdate update = new PlayerUpdate();
                e.packet.read(update);
                data.applyUpdate(update);
                if (update.hasUnlockFlags())
                    MainHud.refreshBars();
                break;
            }
            case STATUS: {
                StatusUpdate update = new StatusUpdate();
                e.packet.read(update);
                data.applyStatusUpdate(update);
                break;
            }
            case VIP: {
                VipInfo info = new VipInfo();
                e.packet.read(info);
                VipData.instance.setInfo(info);
                // Not consumed: the VIP rewards, if shown, rebuild their rows from it.
                return;
            }
            case TRAINING: {
                RepairStart start = new RepairStart();
                e.packet.read(start);
                RepairPanel panel = RepairPanel.instance;
                panel.setData(start.data);
                panel.refresh();
                panel.setProgress(start.getRemaining());
                panel.open();
                break;
            }
            case Hero.HERO:
                e.packet.read(Hero.instance);
                break;
            case CHAT: {
                // Both format it through ChatFormatter.
                ChatMessage message = new ChatMessage();
                e.packet.read(message);
                ChatPanel.INSTANCE.addMessage(message);
                RecentTipsPanel.INSTANCE.addTip(message);
                break;
            }
            default:
                return;
        }
        e.consume();
    }
}
