package lorvilia.opencart.mobikul.marketplace.addProduct.helper;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import lorvilia.opencart.mobikul.utils.AppPreferences;

/**
 * Keeps the id of the product the seller is editing (the add-product hub opens or creates it; its
 * sections read it).
 */
public final class OptionValidator {

    private static final String PRODUCT_ID = "edit_product_id";

    private OptionValidator() {
    }

    /** The product being edited, "" when none. */
    public static String getProductId(Context context) {
        String id = AppPreferences.Companion.getStoredValue(context, PRODUCT_ID);
        return id == null ? "" : id;
    }

    /** Makes productId (null or "" for none) the product being edited. */
    public static void saveProductId(Context context, String productId) {
        AppPreferences.Companion.saveString(context, null, PRODUCT_ID, productId == null ? "" : productId);
    }

    /** Whether a category chooser row is a category that can be chosen (a store category has an id above 0). */
    public static boolean isValidCategory(int categoryId) {
        return categoryId > 0;
    }

    /** Whether the camera and storage permissions the image pickers need are granted. */
    public static boolean hasPermissions(Context context) {
        for (String permission : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The file path of a picked or saved image (a file Uri's path, or the media store's DATA column); null when unknown. */
    public static String getRealPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // not a media store Uri
        }
        return null;
    }

    /** The same as getRealPath. */
    public static String getPath(Context context, Uri uri) {
        return getRealPath(context, uri);
    }

    /** Saves a camera picture as a JPEG in the app's cache and gives its file Uri. */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "product_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Uri.fromFile(file);
    }
}
