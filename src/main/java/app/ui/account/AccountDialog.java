/*
 * Builds a centered 400x200 account-entry dialog, created once as a shared instance, with a label
 * and text input above a bottom row of two buttons. The confirm button passes clicks to
 * AccountSubmitHandler, which reads the package-visible input field directly. The cancel button
 * uses the inherited closeListener. initContent creates the widgets, and onShow blanks the input
 * each time the dialog appears.
 */
package app.ui.account;

import com.game.app.GameApp;
import com.game.app.R;
import com.game.ui.GameDialog;

import app.ui.ThemeButton;
import engine.core.event.ActionListener;
import engine.graphics.HAlign;
import engine.graphics.VAlign;
import engine.ui.Container;
import engine.ui.Label;
import engine.ui.TextInput;
import engine.ui.layout.FlowLayout;
import engine.ui.layout.Layout;

public final class AccountDialog extends GameDialog
{
	public static final AccountDialog instance = new AccountDialog();

	// 用户输入
	TextInput input = null;
	
	private ThemeButton confirmButton = null;
	private ThemeButton cancelButton = null;

	/**
	 * Built during field initialization with this dialog as owner, so the handler can reach input
	 * when a click arrives.
	 */
	private final ActionListener confirmListener = new AccountSubmitHandler(this);

	private AccountDialog()
	{
		// 设置对话框属性
		this.setLayout(Layout.BORDER);
		this.setSize(400, 200);
		this.setTitle(GameApp.getInstance().getString(R.string.fh));
		this.setAlign(HAlign.Center, VAlign.Center);
	}

	@Override
	protected final void initContent()
	{
		Container buttonPanel = new Container(FlowLayout.ROW);
		buttonPanel.matchParentWidth();
		buttonPanel.setHeight(50);
		// A fixed 50-pixel row pinned to the bottom holds both buttons.
		buttonPanel.setVerticalAlign(VAlign.Bottom);
		
		confirmButton = new ThemeButton(GameApp.getInstance().getString(R.string.tj), -1, 20);
		confirmButton.setMarginHV(20, 0);
		confirmButton.setPaddingHV(10, 6);
		confirmButton.setVerticalAlign(VAlign.Center);
		confirmButton.setOnClickListener(this.confirmListener);
		buttonPanel.add(confirmButton);
		
		cancelButton = new ThemeButton(GameApp.getInstance().getString(R.string.bV), -1, 20);
		cancelButton.setMarginHV(20, 0);
		cancelButton.setPaddingHV(10, 6);
		cancelButton.setVerticalAlign(VAlign.Center);
		// Cancel reuses the inherited closeListener and sends no request.
		cancelButton.setOnClickListener(this.closeListener);
		buttonPanel.add(cancelButton);
		
		this.add(buttonPanel);

		// 构建输入界面
		Container inputPanel = new Container(FlowLayout.CENTER);
		inputPanel.matchParentWidth();

		Label label = new Label(GameApp.getInstance().getString(R.string.cy), -1, 20);
		label.setVerticalAlign(VAlign.Center);
		inputPanel.add(label);

		this.input = new TextInput("", 20);
		this.input.setVerticalAlign(VAlign.Center);
		this.input.setMarginHV(10, 0);

		inputPanel.add(input);
		
		this.add(inputPanel);
	}

	@Override
	protected final void onShow()
	{
		// Drops text left from an earlier use; input is null until initContent has created it, so
		// this depends on that having run first.
		this.input.setText("");
	}
}
