/*
 * Singleton popup that pages through pending notices one at a time. loadEntries rebuilds the entry
 * list from GameData's notice flags, sets the header count and the paging buttons, then calls
 * refresh and show. NextPageListener and PreviousPageListener move index, then call setSelection
 * and refresh. refresh draws the current entry's icon, text and button label and attaches
 * NoticeConfirmListener to the confirm button. onHide hides most children and resets the header,
 * and onShow makes the icon, text and confirm button visible again.
 */
package app.ui.dialog;

import com.game.app.App;
import com.game.app.R;

import app.action.ActionIcons;
import app.graphics.Format;
import app.ui.hud.ColorStyle;
import app.ui.image.ImageLoader;
import engine.graphics.Drawable;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.graphics.sprite.Sprite;
import engine.input.listener.ActionListener;
import engine.widget.Button;
import engine.widget.Label;
import engine.widget.Layer;
import engine.widget.Popup;
import engine.widget.TextBlock;
import engine.widget.image.ImageView;
import game.model.GameData;
import game.model.NoticeEntry;

import java.util.ArrayList;

/**分页显示提示条目*/
public final class PagedItemPanel extends Popup{
	/**
	 * Position of current within entries; a byte is enough because loadEntries adds at most eight
	 * entries.
	 */
	byte index;
	NoticeEntry current;
	Label headerLabel;
	private ImageView iconView;
	private TextBlock descLabel;
	Button confirmButton;
	private Button nextButton,prevButton;
	/**
	 * Set through setSelection; loadEntries, both paging listeners and onHide all set it to null.
	 */
	engine.widget.base.Widget callbackPanel;
	/**
	 * descriptions, titles and codes are parallel arrays: position i in each belongs to the same
	 * notice, and loadEntries checks the codes in this order.
	 */
	private static final String[] descriptions={
		"@{#FFFFFFFF}"+App.getInstance().getString(R.string.notice_text_29),
		"@{#FFFFFFFF}"+App.getInstance().getString(R.string.notice_text_2),
		"@{#FFFFFF00}"+App.getInstance().getString(R.string.notice_text_3),
		"@{#FFFFFF00}"+App.getInstance().getString(R.string.notice_text_5),
		"@{#FFFFFF00}"+App.getInstance().getString(R.string.notice_text_6),
		"@{#FFFFFFFF}"+App.getInstance().getString(R.string.notice_text_4),
		"@{#FFFFFF00}"+App.getInstance().getString(R.string.notice_text_98),
		"@{#FFFFFF00}"+App.getInstance().getString(R.string.notice_text_97)
	};
	private static final String[] titles={
	App.getInstance().getString(R.string.notice_label_29),
	App.getInstance().getString(R.string.notice_label_2),
	App.getInstance().getString(R.string.notice_label_3),
	App.getInstance().getString(R.string.notice_label_5),
	App.getInstance().getString(R.string.notice_label_6),
	App.getInstance().getString(R.string.notice_label_4),
	App.getInstance().getString(R.string.notice_label_98),
	App.getInstance().getString(R.string.notice_label_97)
	};
	private ActionListener actionListener=new NoticeConfirmListener(this);
	private static final short[] codes={
		(short)0x1d,(short)0x2,(short)0x3,(short)0x5,
		(short)0x6,(short)0x4,(short)0x62,(short)0x61};
	/**
	 * Only stores the two values; the caller must call refresh to redraw.
	 */
	public final void setSelection(NoticeEntry item,engine.widget.base.Widget panel){
		current=item;
		callbackPanel=panel;
	}
	/**根据当前的条目更新控件*/
	public final void refresh(){
		// current must be non-null here. The icon source depends on the entry type: 0 uses an
		// action icon by icon id, 1 and 3 load an icon by image id, and 2 loads an alternate icon;
		// any other type leaves the previous image in place.
		switch(current.getType()){
			case 0:
			Drawable icon=ActionIcons.iconFor(current.getIconId());
			iconView.setImage(icon);
			break;
			case 1:
			Sprite spr=new Sprite(Format.loadIcon(current.getImageId()));
			iconView.setImage(spr);
			break;
			case 2:
			spr=new Sprite(Format.loadAltIcon(current.getImageId()));
			iconView.setImage(spr);
			break;
			case 3:
			spr=new Sprite(Format.loadIcon(current.getImageId()));
			iconView.setImage(spr);
			break;
			}
			descLabel.setText(current.getText());
			confirmButton.setText(current.getLabel());
			confirmButton.setOnClick(actionListener);
			// Cleared on every refresh, once the entry's contents are on screen.
			NoticeEntry.pending=null;
}
	/**
	 * Public flag that onShow resets to false.
	 */
	public static boolean active=false;
	/**
	 * Created as the class initializes; the constructor only builds widgets, and entries stays
	 * empty until loadEntries runs.
	 */
	public static PagedItemPanel instance=new PagedItemPanel();
	ArrayList<NoticeEntry> entries=new ArrayList<NoticeEntry>();
	private PagedItemPanel(){
		this.setLayer(Layer.top);
		this.setAlignment(HAlign.Right,VAlign.Bottom);
		this.setMargin(0,0,10,80);
		this.setPadding(10);
		this.setBackground(ImageLoader.load(R.drawable.notice_background));
		this.setSize(290,160);
		
		
		headerLabel=new Label(App.getInstance().getString(R.string.notice_header),0xffff6000, 20);
		headerLabel.autoSize();
		this.addChild(headerLabel);
		Button close=new Button();
		close.setHAlign(HAlign.Right);
		close.setSize(48, 48);
		close.setMargin(0, -24, -12, 0);
		close.setImages(ImageLoader.load(R.drawable.close_button), 
				ImageLoader.load(R.drawable.close_button_pressed), 
				null);
		close.setOnClick(new NoticeCloseListener(this));
		this.addChild(close);
		
		iconView=new ImageView();
		iconView.setSize(56, 56);
		iconView.setMargin(0,30,0,0);
		iconView.setBackground(new ColorStyle(0x000000,0xff896505));
		this.addChild(iconView);
		
		descLabel=new TextBlock("",0xffffffff, 20);
		descLabel.setWidth(204);
		descLabel.autoHeight();
		descLabel.setMargin(66,30,0,0);
		this.addChild(descLabel);
		
		confirmButton=new Button();
		confirmButton.setSize(100,36);
		confirmButton.setAlignment(HAlign.Right,VAlign.Bottom);
		confirmButton.setMargin(0, 0, 10, 5);
		this.addChild(confirmButton);
		nextButton=new Button(">>");
		nextButton.setTextSize(30);
		nextButton.setSize(50,36);
		nextButton.setAlignment(HAlign.Left,VAlign.Bottom);
		nextButton.setMargin(75,0,0,5);
		this.addChild(nextButton);
		prevButton=new Button("<<");
		prevButton.setTextSize(30);
		prevButton.setSize(50,36);
		prevButton.setAlignment(HAlign.Left,VAlign.Bottom);
		prevButton.setMargin(10,0,0,5);
		this.addChild(prevButton);
	}
	@Override
	public final void onHide(){
		super.onHide();
		// The paging buttons are hidden here, but onShow does not reveal them; loadEntries sets
		// their visibility again before each show.
		iconView.setVisible(false);
		descLabel.setVisible(false);
		confirmButton.setVisible(false);
		headerLabel.setText(App.getInstance().getString(R.string.notice_header));
		nextButton.setVisible(false);
		prevButton.setVisible(false);
		callbackPanel=null;
	}
	@Override
	public final void onShow(){
		iconView.setVisible(true);
		descLabel.setVisible(true);
		confirmButton.setVisible(true);
		active=false;
		super.onShow();
	}
	/**载列表项*/
	public final void loadEntries(){
		// Rebuilds from scratch: the list is cleared and index reset on each call, so loading
		// twice never duplicates entries.
		entries.clear();
		index=0;
		// Each check adds one entry with the matching title, text and code. For example, with only
		// notices 0x3 and 0x62 present, entries holds the titles[2] entry and then the titles[6]
		// entry, and the header reads (1/2).
		if(GameData.instance.hasNotice((short)0x1d)){
			NoticeEntry pe=new NoticeEntry();
			pe.setLabel(titles[0]);
			pe.setText(descriptions[0]);
			pe.setCode(codes[0]);
			entries.add(pe);
		}
		if(GameData.instance.hasNotice((short)0x2)){
			NoticeEntry pe=new NoticeEntry();
			pe.setLabel(titles[1]);
			pe.setText(descriptions[1]);
			pe.setCode(codes[1]);
			entries.add(pe);
		}
		if(GameData.instance.hasNotice((short)0x3)){
			NoticeEntry pe=new NoticeEntry();
			pe.setLabel(titles[2]);
			pe.setText(descriptions[2]);
			pe.setCode(codes[2]);
			entries.add(pe);
		}
		if(GameData.instance.hasNotice((short)0x5)){
			NoticeEntry pe=new NoticeEntry();
			pe.setLabel(titles[3]);
			pe.setText(descriptions[3]);
			pe.setCode(codes[3]);
			entries.add(pe);
		}
		if(GameData.instance.hasNotice((short)0x6)){
			NoticeEntry pe=new NoticeEntry();
			pe.setLabel(titles[4]);
			pe.setText(descriptions[4]);
			pe.setCode(codes[4]);
			entries.add(pe);
		}
		if(GameData.instance.hasNotice((short)0x4)){
			NoticeEntry pe=new NoticeEntry();
			pe.setLabel(titles[5]);
			pe.setText(descriptions[5]);
			pe.setCode(codes[5]);
			entries.add(pe);
		}
		if(GameData.instance.hasNotice((short)0x62)){
			NoticeEntry pe=new NoticeEntry();
			pe.setLabel(titles[6]);
			pe.setText(descriptions[6]);
			pe.setCode(codes[6]);
			entries.add(pe);
		}
		if(GameData.instance.hasNotice((short)0x61)){
			NoticeEntry pe=new NoticeEntry();
			pe.setLabel(titles[7]);
			pe.setText(descriptions[7]);
			pe.setCode(codes[7]);
			entries.add(pe);
		}
		// With no notices the panel is neither refreshed nor shown, and current keeps whatever it
		// held before.
		if(entries.size()>0){
			current=entries.get(index);
			callbackPanel=null;
			if(entries.size()>1){
				headerLabel.setText(App.getInstance().getString(R.string.notice_header)
						+" ("+(index+1)+"/"+entries.size()+")");
				nextButton.setVisible(true);
				// New paging listeners are attached on each load; with a single entry the
				// listeners are removed as well as the buttons hidden.
				nextButton.setOnClick(new NextPageListener(this));
				prevButton.setVisible(true);
				prevButton.setOnClick(new PreviousPageListener(this));
			}else{
				headerLabel.setText(App.getInstance().getString(R.string.notice_header));
				nextButton.setVisible(false);
				nextButton.setOnClick(null);
				prevButton.setVisible(false);
				prevButton.setOnClick(null);
			}
			refresh();
			show();
		}
	}
}
