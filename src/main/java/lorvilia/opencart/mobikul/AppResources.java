package lorvilia.opencart.mobikul;

/**
 * Resource ids under the names the bindings and screens read them by: each is the R value of the
 * same name.
 */
public final class AppResources {

    public static final class ViewIds {
        public static final int toast_txt = R.id.toast_txt;
    }

    public static final class Layouts {
        public static final int custom_toast = R.layout.custom_toast;
    }

    public static final class DrawableIds {
        public static final int toast_border = R.drawable.toast_border;
    }
}
