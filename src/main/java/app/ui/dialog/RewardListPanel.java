/*
 * Lazily created dialog that lists reward items in a scrolling list under a tip line. Callers add
 * items with addItem, then refresh builds one row per item. onHide clears the item list, so items
 * gathered for one showing do not carry into the next.
 */
package app.ui.dialog;

import com.game.app.App;
import com.game.app.R;
import com.game.ui.Dialog;

import app.action.ActionIcons;
import app.ui.hud.ColorStyle;
import engine.graphics.Drawable;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Container;
import engine.widget.Label;
import engine.widget.ScrollList;
import engine.widget.TextBlock;
import engine.widget.image.ImageView;
import engine.widget.layout.LayoutMode;
import game.model.RewardItem;

import java.util.ArrayList;

/**奖品列表面板*/
public final class RewardListPanel extends Dialog{
	private Container root=new Container();
	private ScrollList listView;
	private static RewardListPanel instance;
	/**
	 * Creates the panel on the first call and returns that same panel on every later call.
	 */
	public static RewardListPanel getInstance() {
		if(instance==null)
			instance= new RewardListPanel();
		return instance;
	}
	private ArrayList<RewardItem> items=new ArrayList<RewardItem>();
	private RewardListPanel(){
		this.setTitle(App.getInstance().getString(R.string.reward_list_title));
		this.setSizePercent(50,60);
		this.setAlignment(HAlign.Center,VAlign.Center);
		
		root.setSizePercent(96,96);
		root.setLayout(LayoutMode.VERTICAL);
		this.add(root);
		Label tip=new Label(App.getInstance().getString(R.string.reward_list_tip),0xff00ff00, 20);
		tip.setSizePercent(100,10);
		tip.setTextAlign(HAlign.Center);
		root.add(tip);
		listView=new ScrollList();
		listView.setSizePercent(100,90);
		listView.enableScroll();
		root.add(listView);
	}
	public final void addItem(RewardItem item){
		items.add(item);
	}
	@Override
	public final void onHide(){
		super.onHide();
		this.items.clear();
	}
	@Override
	public final void refresh(){
		// Rows are rebuilt from scratch each time, so repeated refreshes still show each item only
		// once.
		listView.removeAll();
		int n=items.size();
		for(int i=0;i<n;i++){
			RewardItem item=items.get(i);
			Container panel=new Container();
			panel.setSizePercent(98,50);
			panel.setMargin(5, 3, 0, 0);
			listView.add(panel);
			
			// Each row is a container holding a horizontal content area plus a 2-pixel-high line
			// aligned to its bottom edge.
			Container left=new Container();
			left.setLayout(LayoutMode.HORIZONTAL);
			left.fillRemaining();
			panel.add(left);
			ImageView img=new ImageView();
			img.fillWidth();
			img.setHeight(2);
			img.setImage(new ColorStyle(0xff000000,0xff977643));
			img.setVAlign(VAlign.Bottom);
			img.setMargin(0, 0, 0, 2);
			
			
			panel.add(img);
			Container p=new Container();
			p.fillRemaining();
			p.setLayout(LayoutMode.VERTICAL);
			Drawable icon=ActionIcons.iconFor(item.getIconId());
			// Without an icon, the text column p takes the whole content area; with one, a 54 by
			// 54 image comes first and p gets a margin of 5.
			if(icon==null)
				p.fillRemaining();
			else{
				ImageView image=new ImageView();
				image.setSize(54, 54);
				image.setVAlign(VAlign.Center);
				image.setMargin(5,0,0,0);
				image.setImage(icon);
				left.add(image);
				p.setMargin(5,0,0,0);
			}
			left.add(p);
			Label label=new Label(item.getName());
			label.setSizePercent(100,30);
			label.setTextColor(0xffffff00);
			label.setTextSize(20);
			label.setTextAlign(VAlign.Center);
			p.add(label);
			
			TextBlock desc=new TextBlock(item.getDescription());
			desc.setSizePercent(100,70);
			desc.setTextColor(0xffffffff);
			desc.setFontSize(18);
			p.add(desc);
		}
	}
	
	/**
	 * True when no item has been added since the last onHide.
	 */
	public final boolean isEmpty(){
		return this.items.size()==0;
	}
}
