package app.achievement;

import app.player.PlayerData;
import app.gfx.ImageCache;
import app.ui.hud.ColorStyle;
import com.game.app.GameApp;
import com.game.app.R;
import com.game.base.TitledDialog;
import com.game.base.WaitIndicator;
import engine.core.event.net.PacketEvent;
import engine.core.listener.EventListener;
import engine.core.net.OutPacket;
import engine.graphics.Drawable;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.drawable.ColorDrawable;
import engine.graphics.drawable.ImageDrawable;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.RichLabel;
import engine.widget.image.ImageView;
import engine.widget.layout.LayoutType;
import model.character.CharacterInfo;
import model.hero.Hero;
import model.info.GuildInfo;

/**
* Dialog displaying guild info, its members and the tier cards
 */
public final class GuildMemberPanel extends TitledDialog
{
	/**
	* Reference for the shown data
	 */
	GuildInfo data;
	//texts
	/**
	* Rank names, indexed by rank
	 */
	public static final String[] rankNames =
	{
		GameApp.getInstance().getString(R.string.id), GameApp.getInstance().getString(R.string.ie), GameApp.getInstance().getString(R.string.if_) 
	};
	/**
	* Ids per tier; ids 74 and 75 are checked to enable the second and third tier
	 */
	public static final short[] rankIds =
	{
		77, 74, 75 
	};
	/**
	* Level values per tier
	 */
	public static final byte[] rankLevels =
	{
		10, 30, 100 
	};
	/**
	* Limit values per tier
	 */
	public static final int[] rankLimits =
	{
		10, 100, 800 
	};
	/**
	* Prices per tier (currency index, amount)
	 */
	public static final short[][] rankPrices =
	{
		{
			0, 5000
		}
		, {
			1, 20
		}
		, {
			1, 100
		}
	};
	/**
	* Global instance of this dialog
	 */
	public static GuildMemberPanel instance = new GuildMemberPanel();
	//ui
	/**
	* Tier cards, each with its own button
	 */
	private TierCard[] tierCards;
	/**
	* Rows for the members, one member per row
	 */
	private Panel[] memberRows;
	/**
	* Displays the level of the current guild
	 */
	private Label levelLabel;
	/**
	* Displays the exp/next level values for the current guild
	 */
	private Label expLabel;
	/**
	* Panel holding the member rows
	 */
	private Panel memberList;
	/**
	* Displays the guild portrait
	 */
	private ImageView portraitView;
	/**
	* Listener for the guild info packets
	 */
	private EventListener refreshListener;
	
	/**
	* Contructor method for GuildMemberPanel.
	 */
	private GuildMemberPanel()
	{
		refreshListener=new GuildEventListener(this);
		// Eight rows are built, but onUpdate fills at most five, so rows 5 to 7 stay empty.
		memberRows=new Panel[8];
		// One card per tier, matching the three entries of rankNames, rankIds, rankLevels,
		// rankLimits and rankPrices.
		tierCards=new TierCard[3];
		this.setSizePercent(80, 80);
		this.setAlign(HAlign.Center, VAlign.Center);
		this.setTitle(GameApp.getInstance().getString(R.string.ig));
		//main layout for the dialog
		Panel overlay=new Panel();
		overlay.setSizePercent(99, 100);
		overlay.setBackground(new ColorDrawable(-16777216));
		overlay.setHorizontalAlign(HAlign.Center);
		overlay.setLayout(LayoutType.VERTICAL);
		this.setContent(overlay);
		//upper part is divided into two halves
		Panel upper=new Panel();
		upper.setSizePercent(100, 55);
		upper.setMargin(0, 5, 0, 0);
		upper.setLayout(LayoutType.HORIZONTAL);
		overlay.add(upper);
		//left side
		Panel leftPanel=new Panel();
		leftPanel.setSizePercent(45, 100);
		leftPanel.setLayout(LayoutType.VERTICAL);
		leftPanel.setBackground(new ColorStyle(0, -10663892));
		upper.add(leftPanel);
		//guild portrait
		portraitView=new ImageView();
		portraitView.setSize(106, 157);
		portraitView.setHorizontalAlign(HAlign.Center);
		leftPanel.add(portraitView);
		//exp/levels layout
		Panel statsRow=new Panel();
		statsRow.setSizePercent(100, 20);
		statsRow.setLayout(LayoutType.HORIZONTAL);
		leftPanel.add(statsRow);
		Label levelCaption=new Label(GameApp.getInstance().getString(R.string.ih), -1, 18);
		levelCaption.setMargin(10, 0, 0, 0);
		levelCaption.wrapContent();
		statsRow.add(levelCaption);
		levelLabel=new Label();
		levelLabel.setTextColor(-1592794);
		levelLabel.setTextSize(18);
		levelLabel.setMargin(5, 0, 0, 0);
		levelLabel.setWidthPercent(25);
		levelLabel.wrapContent();
		statsRow.add(levelLabel);
		Label expCaption=new Label(GameApp.getInstance().getString(R.string.ii), -1, 18);
		expCaption.wrapContent();
		expCaption.setMargin(5, 0, 0, 0);
		statsRow.add(expCaption);
		expLabel=new Label();
		expLabel.setTextColor(-1592794);
		expLabel.setTextSize(18);
		expLabel.setMargin(5, 0, 0, 0);
		expLabel.setWidthPercent(50);
		expLabel.wrapContent();
		statsRow.add(expLabel);
		//member list (right side)
		memberList=new Panel();
		memberList.setSizePercent(53, 100);
		memberList.setMargin(15, 0, 0, 0);
		memberList.setBackground(new ColorStyle(0, -10663892));
		memberList.setLayout(LayoutType.VERTICAL);
		upper.add(memberList);
		
		for (int row=0; row<memberRows.length; row++)
		{
			memberRows[row]=new Panel();
			memberRows[row].setSizePercent(100, 20);
			memberRows[row].setMargin(0, 5, 0, 0);
			memberRows[row].setLayout(LayoutType.HORIZONTAL);
			memberList.add(memberRows[row]);
		}
		
		//bottom panel is for tier boxes
		Panel tierRow=new Panel();
		tierRow.setSizePercent(100, 40);
		tierRow.setMargin(0, 30, 0, 0);
		tierRow.setLayout(LayoutType.HORIZONTAL_CENTER);
		overlay.add(tierRow);
		//all tier slots
		for (byte tier=0; tier<tierCards.length; tier++)
		{
			tierCards[tier]=new TierCard(this, tier);
			
			// Only cards after the first get a left margin, which spaces them without a leading
			// gap.
			if (tier>0)
			{
				tierCards[tier].setMargin(15, 0, 0, 0);
			}
			
			tierRow.add(tierCards[tier]);
		}
		
		//listeners for refresh
		this.addEventListener(PacketEvent.forCommand((short)12589), refreshListener);
		this.addEventListener(PacketEvent.forCommand((short)12590), refreshListener);
	}
	
	/**
	* Shows the wait indicator and sends the guild info request
	 */
	static void requestRefresh()
	{
		WaitIndicator.show((short)12588, (short)12589);
		OutPacket packet=OutPacket.create((short)12588);
		GameApp.getInstance().getConnection().send(packet);
	}
	
	/**
	* Handles panel show events - the portrait image is loaded here
	 */
	@Override
	public final void onShow()
	{
		// Portrait 154 is loaded on every show and unloaded in onHide; the two calls must stay
		// paired.
		ImageDrawable portrait=new ImageDrawable(ImageCache.load(154));
		portraitView.setImage(portrait);
		super.onShow();
	}
	
	/**
	* Handles panel hide events - releases the portrait and the shown data
	 */
	@Override
	public final void onHide()
	{
		super.onHide();
		portraitView.setImage((Drawable)null);
		ImageCache.unload(154);
		// Clearing data makes the next onUpdate after reopening send a fresh 12588 request.
		data=null;
	}
	
	/**
	* Refreshes the title, the tier buttons and the member list; requests the guild info when none is held
	 */
	@Override
	public final void onUpdate()
	{
		setTitle(GameApp.getInstance().getString(R.string.ij)+Hero.instance.guildRank.getValue()+GameApp.getInstance().getString(R.string.gn));
		
		// A guild rank of 0 or less disables all tiers. Above 0 the first tier is always enabled,
		// and tiers 2 and 3 need quests 74 and 75, the same ids as rankIds[1] and rankIds[2].
		if (Hero.instance.guildRank.getValue()>0)
		{
			tierCards[0].button.setEnabled(true);
			
			if (Hero.instance.isQuestDone((short)74))
			{
				tierCards[1].button.setEnabled(true);
			}
			else
			{
				tierCards[1].button.setEnabled(false);
			}
			
			if (Hero.instance.isQuestDone((short)75))
			{
				tierCards[2].button.setEnabled(true);
			}
			else
			{
				tierCards[2].button.setEnabled(false);
			}
		}
		else
		{
			tierCards[0].button.setEnabled(false);
			tierCards[1].button.setEnabled(false);
			tierCards[2].button.setEnabled(false);
		}
		
		if (data !=null)
		{
			//update level and exp
			levelLabel.setText(data.getLevel()+GameApp.getInstance().getString(R.string.fF));
			expLabel.setText(data.getExp()+"/"+data.getMaxExp());
			CharacterInfo[] members=data.getMembers();
			//clear the member rows
			for (int row=0; row<memberRows.length; row++)
			{
				memberRows[row].removeAll();
			}
			
			if (members !=null)
			{
				// At most five members are shown. Index m also reads getRanks and
				// getContributions, so those arrays must be at least that long.
				for (int m=0; m<members.length && m<5; m++)
				{
					//add the member name
					Label nameLabel=new Label(" "+data.getMembers()[m].getName(), -145783, 18);
					nameLabel.setUnderlined(true);
					nameLabel.wrapContent();
					
					//names other than the own one can be clicked
					if (data.getMembers()[m].getId() !=PlayerData.instance.getProfile().getId())
					{
						MemberNameListener listener=new MemberNameListener(this, nameLabel);
						listener.setMember(data.getMembers()[m]);
						nameLabel.setOnClickListener(listener);
					}
					
					memberRows[m].add(nameLabel);
					//add member rank
					StringBuilder builder=new StringBuilder();
					builder.append(GameApp.getInstance().getString(R.string.ic));
					// A coloured segment is opened with "@{#", an eight-digit hex colour and "|",
					// and closed by '}'. A rank outside 0 to 2 gets no colour, and rankNames then
					// throws ArrayIndexOutOfBoundsException.
					builder.append("@{#");
					
					switch (data.getRanks()[m])
					{
						case 0:
							builder.append("FFFFFFFF|");
							break;
						case 1:
							builder.append("FF00ccFF|");
							break;
						case 2:
							builder.append("FFFFFF00|");
							break;
					}
					
					builder.append(rankNames[data.getRanks()[m]]);
					builder.append('}');
					builder.append(']');
					builder.append(',');
					//add contribution value
					builder.append(GameApp.getInstance().getString(R.string.ih) + "+");
					builder.append("@{#");
					
					switch (data.getRanks()[m])
					{
						case 0:
							builder.append("FFFFFFFF|");
							break;
						case 1:
							builder.append("FF00ccFF|");
							break;
						case 2:
							builder.append("FFFFFF00|");
							break;
					}
					
					// Example: rank 1 with contribution 40 gives ic, "@{#FF00ccFF|", the rank
					// name, "}],", ih, "+@{#FF00ccFF|40}" and then ii.
					StringBuilder text= builder.append(data.getContributions()[m]).append('}').append(GameApp.getInstance().getString(R.string.ii));
					RichLabel rankLabel=new RichLabel(text.toString(), -1, 18);
					rankLabel.setMargin(0, 6, 0, 0);
					rankLabel.wrapContent();
					memberRows[m].add(rankLabel);
				}
			}
		}
		else
		{
			// Same request as requestRefresh; it is sent again on every onUpdate while data is
			// null.
			WaitIndicator.show((short)12588, (short)12589);
			OutPacket packet=OutPacket.create((short)12588);
			GameApp.getInstance().getConnection().send(packet);
		}
	}
}
