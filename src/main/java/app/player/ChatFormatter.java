/*
 * Builds a display string for a chat message once and stores it on the message with
 * setDisplayText. The string is a prefix chosen by channel, followed by the message content.
 * Prefixes combine string resources, an optional VIP tag and the sender or receiver name, each
 * wrapped in @{...} segments. A message that is null, or that already has display text, is left
 * untouched. For channel 4, the receiver id is compared with the current player's id from
 * PlayerData.instance.
 */
package app.player;

import com.game.app.GameApp;
import com.game.app.R;

import proto.chat.ChatMessage;

public final class ChatFormatter {
    public static void formatMessage(ChatMessage message) {
        // Formatting runs only while no display text is set, so calling this again never adds a
        // second prefix.
        if (message != null && message.getDisplayText() == null) {
            StringBuilder stringBuilder = new StringBuilder();
            // Channels other than 1, 2, 4 and 5 get no prefix, so their display text is just the
            // content.
            switch (message.getChannel()) {
                case 1: {
                    byte vipLevel = message.getVipLevel();
                    stringBuilder.append("@{#fffdab0c|<" + GameApp.getInstance().getString(R.string.tT) + ">}");
                    // The VIP tag appears only for levels above zero and picks one of three styles
                    // by band. For example, level 5 falls in 4..6 and appends "V5." in the second
                    // style.
                    if (vipLevel > 0) {
                        if (vipLevel <= 3) {
                            stringBuilder.append("@{#FF09f513|V").append(vipLevel).append(".}");
                        } else if (vipLevel <= 6) {
                            stringBuilder.append("@{#FF1493ff|V").append(vipLevel).append(".}");
                        } else {
                            stringBuilder.append("@{#FFf01f3d|V").append(vipLevel).append(".}");
                        }
                    }
                    stringBuilder.append("@{#fffff600|").append(message.getSenderName()).append(":}");
                    break;
                }
                case 2: {
                    stringBuilder.append("@{#ff00fe30|<" + GameApp.getInstance().getString(R.string.pd) + ">}").append(message.getSenderName()).append(':');
                    break;
                }
                case 4: {
                    stringBuilder.append("@{#FF00FFFF}");
                    // If the current player is the receiver, the sender's name is shown. Otherwise
                    // the receiver's name is placed between two other resource strings.
                    if (message.getReceiverId() == PlayerData.instance.getProfile().getPlayerId()) {
                        stringBuilder.append("[").append(message.getSenderName()).append(GameApp.getInstance().getString(R.string.cG));
                        break;
                    }
                    stringBuilder.append(GameApp.getInstance().getString(R.string.cI)).append(message.getReceiverName()).append(GameApp.getInstance().getString(R.string.cK));
                    break;
                }
                case 5: {
                    stringBuilder.append("@{#FF00FF00|<" + GameApp.getInstance().getString(R.string.oL) + ">}");
                    break;
                }
            }
            // The content always follows whatever prefix was built, including an empty one.
            stringBuilder.append(message.getContent());
            message.setDisplayText(stringBuilder.toString());
        }
    }
}
