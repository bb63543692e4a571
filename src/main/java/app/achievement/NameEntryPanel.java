/*
 * Builds the one name-entry dialog, kept in instance because the constructor is private. The
 * constructor stacks a vertical root: a title bar with a close button, a row with a caption,
 * nameField and a hint, two yellow notice labels, and a row with submit and cancel buttons.
 * nameField is package-visible because NameSubmitListener, attached to the submit button, reads
 * its text. On valid input that listener sends the request, hides instance and shows the wait
 * indicator.
 */
package app.achievement;

import app.ui.asset.ImageLoader;
import com.game.app.GameApp;
import com.game.app.R;
import engine.core.listener.EventListener;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.widget.Anchor;
import engine.widget.Button;
import engine.widget.Dialog;
import engine.widget.Label;
import engine.widget.Panel;
import engine.widget.TextField;
import engine.widget.layout.LayoutType;

/**
* Dialog asking for a new player name
 */
public final class NameEntryPanel extends Dialog
{
	/**
	* Global instance of this panel
	 */
	public static NameEntryPanel instance = new NameEntryPanel();
	/**
	* Input field used to capture the name
	 */
	TextField nameField;
	/**
	* Listener for the submit button - data validation and packet creation happen here
	 */
	private EventListener submitListener;
	/**
	* Button used to confirm the entered name
	 */
	private Button submitButton;
	/**
	* Button used to cancel the dialog
	 */
	private Button cancelButton;
	/**
	* Button used to close this dialog
	 */
	private Button closeButton;
	
	/**
	* Contructor method for NameEntryPanel.
	 */
	private NameEntryPanel()
	{
		// Created before any widget so that submitButton can be wired to it at the end; it keeps
		// this panel to read nameField on each click.
		this.submitListener=new NameSubmitListener(this);
		this.setSizePercent(50, 50);
		this.setHorizontalAlign(HAlign.Center);
		this.setVerticalAlign(VAlign.Center);
		this.setAnchor(Anchor.top);
		this.setBackground(ImageLoader.load(R.drawable.dt));
		Panel root=new Panel();
		root.fillParent();
		root.setLayout(LayoutType.VERTICAL);
		// Every later section goes into root, so the vertical layout sets their top-to-bottom
		// order.
		this.addContent(root);
		Panel head=new Panel();
		head.setSizePercent(100, 20);
		root.add(head);
		Label title=new Label(GameApp.getInstance().getString(R.string.et));
		title.setHorizontalAlign(HAlign.Center);
		title.setVerticalAlign(VAlign.Center);
		title.wrapContent();
		title.setTextColor(-1);
		title.setTextSize(20);
		head.add(title);
		//add a close button
		closeButton=new Button();
		closeButton.setHorizontalAlign(HAlign.Right);
		closeButton.setVerticalAlign(VAlign.Center);
		closeButton.setSize(48, 48);
		closeButton.setImages(ImageLoader.load(R.drawable.P), ImageLoader.load(R.drawable.Q), null);
		// The close button gets its own NameEntryCloseListener, while the cancel button below
		// reuses closeListener.
		closeButton.setOnClickListener(new NameEntryCloseListener(this));
		head.add(closeButton);
		//add name input field
		Panel inputRow=new Panel();
		inputRow.setLayout(LayoutType.HORIZONTAL_CENTER);
		inputRow.setSizePercent(100, 15);
		inputRow.setMargin(0, 15, 0, 0);
		root.add(inputRow);
		Label nameCaption=new Label(GameApp.getInstance().getString(R.string.eu));
		nameCaption.setTextColor(-1);
		nameCaption.setTextSize(20);
		nameCaption.wrapContent();
		inputRow.add(nameCaption);
		// The field starts empty; NameSubmitListener shows one toast for empty or null text and
		// another for text longer than 5 characters, so only 1 to 5 characters reach packet 12544.
		nameField=new TextField("", 20);
		nameField.setMargin(10, 0, 0, 0);
		nameField.setSizePercent(40, 100);
		inputRow.add(nameField);
		Label nameHint=new Label(GameApp.getInstance().getString(R.string.ev));
		nameHint.setTextColor(-256);
		nameHint.setTextSize(20);
		nameHint.setMargin(10, 0, 0, 0);
		nameHint.wrapContent();
		inputRow.add(nameHint);
		//add warning
		Label warning=new Label(GameApp.getInstance().getString(R.string.ew));
		warning.setTextColor(-256);
		warning.setHorizontalAlign(HAlign.Center);
		warning.setMargin(0, 15, 0, 0);
		warning.setTextSize(20);
		warning.wrapContent();
		root.add(warning);
		//note
		Label note=new Label(GameApp.getInstance().getString(R.string.ex));
		note.setTextColor(-256);
		note.setHorizontalAlign(HAlign.Center);
		note.setMargin(0, 5, 0, 0);
		note.setTextSize(20);
		note.wrapContent();
		root.add(note);
		Panel buttonRow=new Panel();
		buttonRow.setSizePercent(100, 25);
		buttonRow.setLayout(LayoutType.HORIZONTAL_CENTER);
		root.add(buttonRow);
		// Uses the same string as the title label.
		submitButton=new Button(GameApp.getInstance().getString(R.string.et));
		submitButton.setSize(100, 30);
		submitButton.setVerticalAlign(VAlign.Center);
		submitButton.setOnClickListener(this.submitListener);
		buttonRow.add(submitButton);
		cancelButton=new Button(GameApp.getInstance().getString(R.string.bV));
		cancelButton.setSize(100, 30);
		cancelButton.setMargin(30, 0, 0, 0);
		cancelButton.setVerticalAlign(VAlign.Center);
		// Cancel only closes the dialog and sends nothing.
		cancelButton.setOnClickListener(closeListener);
		buttonRow.add(cancelButton);
	}
}
