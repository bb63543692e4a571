package app.ui.menu;

import android.graphics.Rect;

import engine.core.event.ActionEvent;
import engine.core.listener.ActionListener;
import proto.social.Member;

/** A member row: opens the member's action menu at the row's middle. */
final class MemberClickListener implements ActionListener {
    final Member member;

    MemberClickListener(Member member) {
        this.member = member;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Rect r = e.getOrigin().getBounds();
        ActionMenu.INSTANCE.show(member, r.centerX(), r.centerY());
        ActionMenu.INSTANCE.open();
        e.consume();
    }
}
