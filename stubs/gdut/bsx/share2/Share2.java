// Stand-in for the Share2 library's Share2 (not served by any registry).
package gdut.bsx.share2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

public class Share2 {
    private final Builder builder;

    private Share2(Builder builder) {
        this.builder = builder;
    }

    public void shareBySystem() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(builder.contentType);
        send.putExtra(Intent.EXTRA_STREAM, builder.fileUri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (builder.componentPackage != null && builder.componentClass != null) {
            send.setComponent(new ComponentName(builder.componentPackage, builder.componentClass));
            try {
                builder.activity.startActivity(send);
                return;
            } catch (ActivityNotFoundException e) {
                send.setComponent(null);
            }
        }
        builder.activity.startActivity(Intent.createChooser(send, builder.title));
    }

    public static class Builder {
        private final Activity activity;
        private String contentType = "*/*";
        private Uri fileUri;
        private String componentPackage;
        private String componentClass;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setShareFileUri(Uri fileUri) {
            this.fileUri = fileUri;
            return this;
        }

        public Builder setShareToComponent(String packageName, String className) {
            this.componentPackage = packageName;
            this.componentClass = className;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
