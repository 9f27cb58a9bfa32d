/*
 * Checks the letter-to-the-principal screen. A blank note is refused locally and nothing is
 * stored. A real note from a logged-in member is stored under that member's id, and the screen
 * closes. Without a login, the screen stays open and stores nothing.
 */
package norlaria.com.patriarch;

import android.view.View;
import android.widget.EditText;

import norlaria.com.patriarch.ui.tab1.ac.LeaderEmailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class LeaderEmailTest extends AppTestCase {
    @Test
    public void aLetterIsStoredAndTheScreenCloses() {
        login("13800000001", "abc123");
        LeaderEmailActivity mail = start(LeaderEmailActivity.class, null);
        View send = mail.findViewById(R.id.send);
        ((EditText) mail.findViewById(R.id.con)).setText("  ");
        click(send);
        assertEquals("请输入反馈意见", toast());
        assertEquals(0, server.state().mails.size());

        ((EditText) mail.findViewById(R.id.con)).setText("希望增加户外活动时间");
        click(send);
        // The screen finishes only after the submission has been handled, so the stored mail can
        // be read right after.
        idleUntil(mail::isFinishing);
        assertEquals("信息提交成功", toast());
        assertEquals("希望增加户外活动时间", server.state().mails.get(0).s("content"));
        // Member id 1 is the account logged in above.
        assertEquals(1L, server.state().mails.get(0).n("memberId"));
    }

    @Test
    public void aLetterNeedsALogin() {
        // No login in this test, so the send reaches the "请先登录" toast instead of the server.
        LeaderEmailActivity mail = start(LeaderEmailActivity.class, null);
        ((EditText) mail.findViewById(R.id.con)).setText("希望增加户外活动时间");
        click(mail.findViewById(R.id.send));
        idleUntil(() -> "请先登录".equals(toast()));
        assertFalse(mail.isFinishing());
        assertEquals(0, server.state().mails.size());
    }
}
