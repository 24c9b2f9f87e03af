/*
 * Opens one of two fixed web pages with an ACTION_VIEW intent from the stored context, chosen by
 * the kind given at construction; failures to start the activity are printed instead of thrown.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    /**
     * Read each time invoke runs; 0 and any value other than 1 reach the same branch.
     */
    public final int kind;
    public final Context context;

    public OpenLinkAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context;
        int index = this.kind;
        Context fromContext = this.context;
        // kind 1 opens the profile page, every other kind the privacy policy
        switch (index) {
            case 0:
            default:
                context = fromContext;
                // Any exception from startActivity, such as no installed app handling the link, is
                // caught and its message printed to standard output, so invoke still returns Unit
                // normally.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/docx/privacy-policy")));
                } catch (Exception e) {
                    System.out.println((Object)("无法打开隐私协议链接: " + e.getMessage()));
                }

                return Unit.INSTANCE;
            case 1:
                context = fromContext;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.xiaohongshu.com/user/profile/example-user")));
                } catch (Exception e) {
                    System.out.println((Object)("无法打开小红书链接: " + e.getMessage()));
                }

                return Unit.INSTANCE;
        }
    }
}
