package app.player;

import app.data.player.VipData;
import app.game.stage.StageScreen;
import app.player.data.UnboxManager;
import app.ui.chat.ChatPanel;
import app.ui.chat.RecentTipsPanel;
import app.ui.energy.EnergyScreen;
import app.ui.menu.MemberListPanel;
import app.ui.panel.RepairPanel;

import com.game.ui.MainHud;

import data.info.InfoRegistry;

import engine.core.event.Event;
import engine.core.event.EventDispatcher;
import engine.core.net.OutgoingPacket.Body;
import engine.event.listener.ActionListener;

import game.data.player.HomeData;
import game.model.RepairStart;
import game.ui.home.HomeScreen;

import model.hero.Hero;
import model.home.HomeInfo;
import model.vip.VipInfo;

import proto.chat.ChatMessage;
import proto.common.PlayerProfile;
import proto.player.ItemPacket;
import proto.player.PlayerUpdate;
import proto.player.SkillUpdate;
import proto.player.StatusUpdate;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Keeps PlayerData in step with the server: the whole profile, then changes to it and to the
 * resource amounts; and takes the other packets the server sends the player: the member list
 * (SkillList), a card's energy (EnergyScreen), the home (HomeData), the status bar's counts,
 * the info entries (InfoRegistry), VIP state, hero, training start and chat lines. The code
 * names no opcodes for these packets; these are the ones chosen. A whole chapter (13830, which
 * the chapter screen names) opens that screen.
 */
public final class PlayerSync implements ActionListener {
    /** The whole profile (proto.common.PlayerProfile); its resources fill the inventory. */
    public static final short PROFILE = 8193;
    /** Changed profile fields (proto.player.PlayerUpdate). */
    public static final short UPDATE = 8194;
    /** New resource amounts (proto.player.StatusUpdate). */
    public static final short STATUS = 8195;
    /** The whole member list (proto.player.ItemPacket) into SkillList, shown in MemberListPanel. */
    public static final short MEMBERS = 8210;
    /** Changes to the member list (proto.player.SkillUpdate). */
    public static final short MEMBER_CHANGES = 8211;
    /** A card's energy, what EnergyScreen shows; also the answer to its charges (8311). */
    public static final short ENERGY = 8312;
    /** The home's state (model.home.HomeInfo) into HomeData; shows it on the home screen. */
    public static final short HOME = 8212;
    /** The count the status bar shows on the help slot (short), PlayerData's state. */
    public static final short STATE = 8213;
    /** The box being opened (bool, then its count as a byte) or none (false), UnboxManager's. */
    public static final short UNBOX = 8214;
    /** The info entries (data.info.InfoMessage array) into InfoRegistry, the gamble's top-up. */
    public static final short INFO = 8215;
    /** The VIP state (model.vip.VipInfo), also the reply to a VIP reward claim (8288). */
    public static final short VIP = 8196;
    /** The reply to action code 20's request that starts training (game.model.RepairStart). */
    public static final short TRAINING = 8301;
    /** A chat line (proto.chat.ChatMessage), under the opcode the client sends its lines with. */
    public static final short CHAT = 20481;
    /** A whole chapter (model.chapter.Chapter), read by the chapter screen's own listener. */
    public static final short CHAPTER = 13830;
    private static PlayerSync instance;

    private PlayerSync() {
    }

    /** Registers for the player's packets, once however often the program starts. */
    public static synchronized void register() {
        if (instance != null)
            return;
        instance = new PlayerSync();
        EventDispatcher.getInstance().register(PROFILE, instance);
        EventDispatcher.getInstance().register(UPDATE, instance);
        EventDispatcher.getInstance().register(STATUS, instance);
        EventDispatcher.getInstance().register(MEMBERS, instance);
        EventDispatcher.getInstance().register(MEMBER_CHANGES, instance);
        EventDispatcher.getInstance().register(ENERGY, instance);
        EventDispatcher.getInstance().register(HOME, instance);
        EventDispatcher.getInstance().register(STATE, instance);
        EventDispatcher.getInstance().register(UNBOX, instance);
        EventDispatcher.getInstance().register(INFO, instance);
        EventDispatcher.getInstance().register(VIP, instance);
        EventDispatcher.getInstance().register(TRAINING, instance);
        EventDispatcher.getInstance().register(Hero.HERO, instance);
        EventDispatcher.getInstance().register(CHAT, instance);
        EventDispatcher.getInstance().register(CHAPTER, instance);
    }

    @Override
    public void onEvent(final Event e) {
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
            case MEMBERS: {
                ItemPacket members = new ItemPacket();
                e.packet.read(members);
                SkillList.instance.replaceSkills(members);
                MemberListPanel.INSTANCE.refresh();
                MemberListPanel.INSTANCE.open();
                break;
            }
            case MEMBER_CHANGES: {
                SkillUpdate changes = new SkillUpdate();
                e.packet.read(changes);
                SkillList.instance.applyUpdates(changes);
                break;
            }
            case ENERGY:
                EnergyScreen.instance.read(e.packet);
                break;
            case HOME: {
                HomeInfo home = new HomeInfo();
                e.packet.read(home);
                HomeData.instance.setInfo(home);
                HomeScreen.instance.refreshAll();
                HomeScreen.instance.show();
                break;
            }
            case STATE:
            case UNBOX:
                e.packet.read(new Body() {
                    @Override
                    public void read(DataInputStream in) throws IOException {
                        if (e.type == STATE)
                            data.setState(in.readShort());
                        else
                            UnboxManager.instance.setCurrent(
                                    in.readBoolean() ? new UnboxManager.Entry(in.readByte()) : null);
                    }
                });
                MainHud.refreshBars();
                break;
            case INFO:
                e.packet.read(InfoRegistry.instance);
                break;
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
            case CHAPTER:
                // Not consumed: the screen, once open, takes it on (UpdateListener).
                StageScreen.instance.open();
                return;
            default:
                return;
        }
        e.consume();
    }
}
