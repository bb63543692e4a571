/*
 * Runs one UI action picked by a short code when its event fires. Most codes toggle a singleton
 * screen between hidden and shown. Some first check Tasks.tasks.isUnlocked for the same code and
 * show a message string when it is locked, and a few send a packet through App's network instead.
 * Before dispatching, execute clears any pending task state for the code and deactivates the
 * ActionTask given to the constructor. Afterwards it consumes the event, so the event ends up
 * consumed whatever the code.
 */
package app.action;

import business.io.OutgoingRequest;
import business.task.Tasks;

import app.player.PlayerData;
import app.ui.account.AccountDialog;
import app.achievement.AchievementScreen;
import app.ui.achievement.AchievementSummary;
import app.achievement.PagedListScreen;
import app.ui.achievement.RewardScreen;
import app.ui.achievement.reward.RewardBoard;
import app.choice.MenuScreen;
import app.ui.dialog.MessageBox;
import app.dialog.SlotPanel;
import app.ui.event.EventPanel;
import app.formation.BattleTeamScreen;
import app.formation.TeamEditScreen;
import app.ui.grid.FormationScreen;
import app.dialog.DetailPanel;
import app.achievement.GuildMemberPanel;
import app.ui.guild.depot.Bag;
import app.dialog.BoardPanel;
import app.ui.guild.depot.Inventory;
import app.ui.guild.depot.Stash;
import app.ui.home.HomeScreen;
import app.ui.info.DetailOwner;
import app.home.ItemMenu;
import app.ui.lobby.LobbyScreen;
import app.ui.lounge.Lounge;
import app.squad.SquadPanel;
import app.ui.notice.NoticeBoard;
import app.ui.dialog.InfoPanel;
import app.ui.dialog.ModePanel;
import app.task.QuestScreen;
import app.ui.rank.RankScreen;
import app.ui.panel2.BottomSkillBar;
import app.ui.panel2.IconSlot;
import app.ui.panel2.TopSkillBar;
import app.ui.system.HelpPanel;
import app.ui.system.OptionsPanel;
import app.ui.tavern.GambleGame;
import app.ui.tip.TipManager;
import app.trade.MarketScreen;
import app.upgrade.ItemListScreen;
import app.ui.vip.VipPanel;

import com.game.common.Messages;
import com.game.common.Sound;
import com.game.app.App;
import com.game.app.R;

import engine.core.action.ActionBase;
import engine.core.input.ActionEvent;
import engine.core.net.OutgoingPacket;
import engine.task.ActionTask;
import engine.task.context.GameContext;

/**
 * Each instance binds one code and an optional task at construction, and every call to execute
 * runs the same branch.
 */
public final class ActionCommand extends ActionBase
{
    /**
     * Picks the switch branch in execute and is also the key passed to Tasks.tasks for clearing
     * and active checks. A value with no case reaches default and gets only the clearing before
     * the switch and the event consumption after it.
     */
    private short actionCode; 
    /**
     * May be null. execute deactivates it only when it is non-null and active, and nothing here
     * ever activates it again.
     */
    private ActionTask task;

    /**
     * Builds a packet with opcode 0x2026 whose body is just the given short, then sends it. Code
     * 20 calls this only when unlocked; code 93 calls it with no check.
     */
    private static void sendRequest(short actionCode)
    {
        OutgoingPacket packet = OutgoingPacket.create((short)0x2026);
        
        OutgoingRequest body = new OutgoingRequest();
        
        body.writeShort(actionCode);
        // finish comes after the last write and before the body is attached to the packet, so any
        // new field must be written above this line.
        body.finish();

        packet.write(body);
        
        // Sending goes through the App singleton's network, so App.instance() must be ready before
        // any action that sends.
        App.instance().getNetwork().send(packet);
    }
    
    /**
     * Works in three phases: clear pending task state, run the branch for actionCode, then consume
     * the event. For example, code 29 with an IconSlot target that shows an icon clears task 29
     * and the icon. It then deactivates the task and toggles Bag if 29 is unlocked, or else shows
     * the locked message. Finally it consumes the event.
     */
    @Override
    public final void execute(ActionEvent event)
    { 
        // A target IconSlot that still shows an icon marks this code as pending, so the task entry
        // and the icon are cleared together; instanceof is already false for a null target.
        if (target != null && (target instanceof IconSlot))
        {
            IconSlot slot = (IconSlot)target;
            
            if (slot.getIcon() != null)
            {
                Tasks.tasks.clear(actionCode);
                
                slot.setIcon(null);
            }
        }

        // Also catches an active task when the target is not an IconSlot or its icon was already
        // empty.
        if (Tasks.tasks.isActive(actionCode))
        {
            Tasks.tasks.clear(actionCode);
            
            if( target != null && (target instanceof IconSlot))
                ((IconSlot)target).setIcon(null);
        }
      
        // The bound task is switched off before the action runs, so it is never left active once
        // this command has fired.
        if (task != null)
        {
            if (task.isActive())
            {
                task.deactivate();
            }
        }
        
        // Toggle branches hide when visible and otherwise open or show. Gated branches pass
        // isUnlocked the same number as their case label. Locked codes 12, 28, 29, 30, 31, 5, 4,
        // 3, 8 and 9 show a message, while 15, 16, 17, 19, 20 and 10 do nothing when locked.
        switch (actionCode)
        {
        case 12:
            if (Tasks.tasks.isUnlocked((short) 12))
            {
                if (HomeScreen.instance.isVisible())
                {
                    HomeScreen.instance.hide();
                }
                else
                {
                    // reload runs only on the opening path, so hiding leaves the screen's state as
                    // it was.
                    HomeScreen.instance.reload();
                    HomeScreen.instance.show();
                }
            }
            else
            {
                Messages.show(App.instance().getString(R.string.gO));
            }
            break; 

        // Ungated toggle; reset runs only before opening, in the same way as reload for code 12.
        case 14:
          if (LobbyScreen.instance.isVisible())
          {
            LobbyScreen.instance.hide();
          }
          else
          {
              LobbyScreen.instance.reset();
              LobbyScreen.instance.open();
          }
         break;        
            
        case 13:
            if (DetailPanel.instance.isVisible())
            {
                DetailPanel.instance.hide();
            }
            else
            {
                DetailPanel.instance.open();
            }                                
            break;
                
        case 35:
             if (DetailOwner.instance.isVisible())
             {
                 DetailOwner.instance.hide();
             }
             else
             {
                 DetailOwner.instance.open();
             }
            break;
        // Same gated toggle pattern as code 12, with BattleTeamScreen and its own locked message.
        case 28:
            if (Tasks.tasks.isUnlocked((short) 28))
            {
                if (BattleTeamScreen.instance.isVisible())
                {
                    BattleTeamScreen.instance.hide();
                }
                else
                {
                    BattleTeamScreen.instance.open();
                }            
            }
            else
            {            
                Messages.show(App.instance().getString(R.string.gU));
            }                
            break;
            
        case 29:
            if (Tasks.tasks.isUnlocked((short) 29))
            {
                if (!Bag.instance.isVisible())
                {
                    Bag.instance.show();
                }       
                else
                {
                    Bag.instance.hide();
                }
            }
            else
            {
                Messages.show(App.instance().getString(R.string.gK));
            }            
            break;
            
        // Gated toggle of BoardPanel; the visibility test is negated here, so show sits in the
        // first branch.
        case 30:
            if (Tasks.tasks.isUnlocked((short) 30))
            {
                if (!BoardPanel.instance.isVisible())
                {
                    BoardPanel.instance.show();
                }       
                else
                {
                    BoardPanel.instance.hide();
                }
            }
            else
            {
                Messages.show(App.instance().getString(R.string.gQ));
            }            
            break;
            
        case 31:
            if (Tasks.tasks.isUnlocked((short) 31))
            {
                if (GuildMemberPanel.instance.isVisible())
                {
                    GuildMemberPanel.instance.hide();
                }       
                else
                {
                    GuildMemberPanel.instance.open();
                }
            }
            else
            {
                Messages.show(App.instance().getString(R.string.gR));
            }            
            break;
            
        // Toggles Stash with no unlock check and no message.
        case 33:
            if (Stash.instance.isVisible())
            {
                Stash.instance.hide();
            }            
            else
            {
                Stash.instance.open();                
            }
            break;
            
        // Gated but silent: when code 15 is locked nothing opens and no message appears.
        case 15:
            if (Tasks.tasks.isUnlocked((short) 15))
            {
                if (ItemMenu.INSTANCE.isVisible())
                {
                    ItemMenu.INSTANCE.hide();
                }            
                else
                {
                    ItemMenu.INSTANCE.open();
                }
            }
            
            break;
            
        case 16: 
            if (Tasks.tasks.isUnlocked((short) 16))
            {
                if (AchievementScreen.instance.isVisible())
                {
                    AchievementScreen.instance.hide();
                }            
                else
                {
                    AchievementScreen.instance.open();
                }
            }
            
            break;
            
        case 17:
          if (Tasks.tasks.isUnlocked((short) 17))
          {
              if (Lounge.instance.isVisible())
              {
                  Lounge.instance.hide();
              }            
              else
              {
                  Lounge.instance.open();
              }
          }
          
          break;
            
        // Opens InfoPanel only; a second press does not hide it, unlike the toggling codes.
        case 19: 
            if (Tasks.tasks.isUnlocked((short) 19))
            {
                InfoPanel.instance.open();
            }
            break;
            
        // Only shows a message, with no unlock check and no screen.
        case 26: 
            Messages.show(App.instance().getString(R.string.gS));
            break;

        // Code 20 changes nothing on screen; it only sends its own code through sendRequest, and
        // only when unlocked.
        case 20: 
            if (Tasks.tasks.isUnlocked((short) 20))
            {
                sendRequest((short) 20);
            }
            break;

        // Codes 77, 91 and 79 each open or show their screen on every press and never hide it.
        case 77: 
            AchievementSummary.instance.open();
            break;
            
        case 91: 
            MessageBox.instance.show();
            break;

        case 79: 
            RewardBoard.instance.open();
            break;
            
        // Ungated toggle of MarketScreen.
        case 6: 
          if (MarketScreen.instance.isVisible())
          {
              MarketScreen.instance.hide();
          }
          else
          {
              MarketScreen.instance.open();
          }
          
          break;
        
        // Gated toggle with the visibility test negated, so show is the first branch.
        case 5: 
            if (Tasks.tasks.isUnlocked((short) 5))
            {
                if (!ItemListScreen.instance.isVisible())
                {
                    ItemListScreen.instance.show();
                }
                else
                {
                    ItemListScreen.instance.hide();
                }                    
            }
            else
            {
                Messages.show(App.instance().getString(R.string.gT));
            }
            break;

        // Clears the GambleGame table, sets it up with all zeros and shows it on every press, then
        // sends a packet with opcode 0x3600 and no body. The local table is ready before the
        // packet leaves.
        case 38: 
        	{
	        	GambleGame.table.clear();
	        	GambleGame.table.setup(0, 0, 0);
	        	GambleGame.table.show();
        	
	        	OutgoingPacket packet = OutgoingPacket.create((short)0x3600); 
	                	
	        	App.instance().getNetwork().send(packet);
        	}
            break;
        
        // Opens ModePanel only when unlocked and stays silent otherwise, with no toggle.
        case 10: 
          if (Tasks.tasks.isUnlocked((short) 10))
          {
              ModePanel.instance.open();                        
          }
            break;
        
        case 4: 
            if (Tasks.tasks.isUnlocked((short) 4))
            {
                if (FormationScreen.instance.isVisible())
                {
                    FormationScreen.instance.hide();
                }            
                else
                {
                    FormationScreen.instance.show();
                }
            }
            else
            {
                Messages.show(App.instance().getString(R.string.gJ));
            }
            break;
            
        case 3: 
            if (Tasks.tasks.isUnlocked((short) 3))
            {
                if (MenuScreen.instance.isVisible())
                {
                    MenuScreen.instance.hide();
                }
                else
                {
                    MenuScreen.instance.open();
                }
            }
            else
            {
                Messages.show(App.instance().getString(R.string.gL));
            }                
            
            break;

        // Only shows a message; unlike 26 it has the same shape, with a different string.
        case 7: 
            Messages.show(App.instance().getString(R.string.gV));
            break;
        
        // Reads target's bounds to place the bar, so this code relies on a target being set.
        // refresh runs before the bar's width and height are read.
        case 84: 
        {
            TopSkillBar.instance.refresh();
        
            // centre the bar above the clicked slot
            int x = target.getBounds().centerX() - TopSkillBar.instance.getWidth()/2;
            // For example, slot bounds with centerX 200 and top 300 and a bar 120 wide and 40 high
            // give x = 200 - 60 = 140 and y = 300 - 10 - 40 = 250. That leaves a 10-pixel gap
            // above the slot. The halving is integer division, so a width of 121 also subtracts
            // 60.
            int y = target.getBounds().top - 10 - TopSkillBar.instance.getHeight();                
        
            TipManager.getInstance().showAt(TopSkillBar.instance, x, y);
        
            // Clears each code listed in TopSkillBar.ids that is active, so opening the bar drops
            // pending markers for every code it holds.
            for (int i=0; i < TopSkillBar.ids.length; i++)
            {
                if(Tasks.tasks.isActive(TopSkillBar.ids[i])) 
                Tasks.tasks.clear(TopSkillBar.ids[i]);
            }
            
        }
          
            break;
            
        // Mirrors code 84 with BottomSkillBar: same placement formula, and clearing over
        // BottomSkillBar.ids.
        case 92: 
        {
            BottomSkillBar.instance.refresh();
        
            // centre the bar above the clicked slot
            int x = target.getBounds().centerX() - BottomSkillBar.instance.getWidth()/2;
            int y = target.getBounds().top - 10 - BottomSkillBar.instance.getHeight();                
        
            TipManager.getInstance().showAt(BottomSkillBar.instance, x, y);
        
            for (int i=0; i < BottomSkillBar.ids.length; i++)
            {
                if(Tasks.tasks.isActive(BottomSkillBar.ids[i])) 
                Tasks.tasks.clear(BottomSkillBar.ids[i]);
            }
        }
          
            break;
            
        // Consumes the event right after opening QuestScreen; the check at the end of execute then
        // finds it consumed and skips.
        case 83: 
          QuestScreen.INSTANCE.open();
          
          if (event != null)
              event.consume();
          break;
            
        // Codes 87 and 88 are ungated toggles of VipPanel and HelpPanel.
        case 87: 
          if (VipPanel.instance.isVisible())
          {
              VipPanel.instance.hide();
          }            
          else
          {
              VipPanel.instance.open();                
          }
           
       break;

        case 88: 
          if (HelpPanel.instance.isVisible())
          {
              HelpPanel.instance.hide();
          }            
          else
          {
              HelpPanel.instance.open();                
          }
           
       break;
       
        // Codes 89, 90 and 85 all show SlotPanel and then TeamEditScreen. 89 adds showHelp and 90
        // adds showRules, each only after the screen has been shown.
        case 89: 
            SlotPanel.instance.show();
            
            TeamEditScreen.INSTANCE.show();
            
            TeamEditScreen.INSTANCE.showHelp();
           
       break;
       
        case 90: 
            SlotPanel.instance.show();
            
            TeamEditScreen.INSTANCE.show();
            
            TeamEditScreen.INSTANCE.showRules();
           
       break;

        case 85: 
            SlotPanel.instance.show();
            
            TeamEditScreen.INSTANCE.show();
           
            break;
       
        // Opens AccountDialog on every press, without a toggle.
        case 94: 
            AccountDialog.instance.open();
           
       break;

       
        // Resets Sound before showing it, on every press.
        case 96: 
            Sound.instance.reset();
            Sound.instance.show();
           
        break;
        
        case 95: 
            OptionsPanel.instance.open();
           
        break;
        
        // Codes 97 and 98 only show their panel and never hide it.
        case 97: 
            NoticeBoard.instance.show();           
            break;
        
        case 98: 
            SquadPanel.instance.show();           
            break;

        // Codes 1 and 2 are ungated toggles of Inventory and SlotPanel.
        case 1:
            if (Inventory.instance.isVisible())
            {
                Inventory.instance.hide();
            }
            else
            {
                Inventory.instance.show();
            }
            break;

        case 2:
            if (SlotPanel.instance.isVisible())
            {
                SlotPanel.instance.hide();
            }
            else
            {
                SlotPanel.instance.show();
            }
            break;

        // Gated toggle; like 14, reset runs only before showing.
        case 8:
            if (Tasks.tasks.isUnlocked((short) 8))
            {
                if (RankScreen.instance.isVisible())
                {
                    RankScreen.instance.hide();
                }
                else
                {
                    RankScreen.instance.reset();
                    RankScreen.instance.show();
                }
            }
            else
            {
                Messages.show(App.instance().getString(R.string.gM));
            }
            break;

        case 9:
            if (Tasks.tasks.isUnlocked((short) 9))
            {
                // which screen opens depends on the player's profile
                if (PlayerData.instance.getProfile().getMode() == 0)
                {
                    if (PagedListScreen.instance.isVisible())
                    {
                        PagedListScreen.instance.hide();
                    }
                    else
                    {
                        PagedListScreen.instance.open();
                    }
                }
                else
                {
                    if (RewardScreen.instance.isVisible())
                    {
                        RewardScreen.instance.hide();
                    }
                    else
                    {
                        RewardScreen.instance.open();
                    }
                }
            }
            else
            {
                Messages.show(App.instance().getString(R.string.gN));
            }
            break;

        // Only shows its message, with no gate.
        case 11:
            Messages.show(App.instance().getString(R.string.gP));
            break;

        case 36:
            if (EventPanel.instance.isVisible())
            {
                EventPanel.instance.hide();
            }
            else
            {
                // prepare runs only on the opening path, right before open.
                EventPanel.instance.prepare();
                EventPanel.instance.open();
            }
            break;

        // Sends code 93 with no unlock check, unlike code 20.
        case 93:
            sendRequest((short) 93);
            break;
      
        // Unknown codes do nothing here but still go through the clearing above and the
        // consumption below.
        default:
            break;
        }
        
        
        // Runs after every branch, default included. The isConsumed test skips events already
        // consumed, as code 83 leaves them.
        if (event != null && !event.isConsumed())
        {
            event.consume();
        }
    }    
    
    /**
     * Passes context to ActionBase and stores the code and task without checks, so any short is
     * accepted and a null task is allowed.
     */
    public ActionCommand(GameContext context, short actionCode, ActionTask task)
    {
        super(context);
        
        this.actionCode = actionCode;
        
        this.task = task;
    }
}
