/*
 * Static helpers that each wrap one or two library calls. They cover string building, the default
 * locale, small EditText and RecyclerView tweaks, and click listeners bound to category views.
 * Others store a resolved string resource as a map key, apply short trigonometric formulas, or
 * build Firebase Realtime Database references and queries. No method keeps state: each result
 * comes only from its arguments, the process-wide default Locale, or the FirebaseDatabase and
 * Picasso singletons. Several helpers append into a StringBuilder the caller passes in, so the
 * caller's builder is changed as a side effect, not just read.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import app.catalog.ProductRecord;
import app.bags.ui.BagsOtherCategoryListener;
import app.listeners2.BagsCategoryClickListener;
import app.listeners2.LabourCategoryListener;
import app.bags.ui.BagsAccountCategoryListener;
import app.labour.click.AccountLabourCategoryClickListener;

import com.esotericsoftware.kryo.KryoException;
import com.lorreno.hillvalley.AdamaCallActivity;
import com.lorreno.hillvalley.ArbaminchCallActivity;
import com.lorreno.hillvalley.BagsData.BagsAccountMainActivity;
import com.lorreno.hillvalley.BagsData.BagsOtherMainActivity;
import com.lorreno.hillvalley.BahirdarCallActivity;
import com.lorreno.hillvalley.DessieCallActivity;
import com.lorreno.hillvalley.DiredawaTownActivity;
import com.lorreno.hillvalley.DistanceAdamaActivity;
import com.lorreno.hillvalley.DistanceArbaminchActivity;
import com.lorreno.hillvalley.DistanceBahirdarActivity;
import com.lorreno.hillvalley.DistanceDessieActivity;
import com.lorreno.hillvalley.DistanceDiredawaActivity;
import com.lorreno.hillvalley.DistanceGondarActivity;
import com.lorreno.hillvalley.DistanceHawassaActivity;
import com.lorreno.hillvalley.DistanceJimmaActivity;
import com.lorreno.hillvalley.DistanceMekelleActivity;
import com.lorreno.hillvalley.DistanceShashamaneActivity;
import com.lorreno.hillvalley.DistanceSodoActivity;
import com.lorreno.hillvalley.GonderCallActivity;
import com.lorreno.hillvalley.HawassaCallActivity;
import com.lorreno.hillvalley.JimmaCallActivity;
import com.lorreno.hillvalley.LabourandEmploymentData.AccountLabourMainActivity;
import com.lorreno.hillvalley.MekelleCallActivity;
import com.lorreno.hillvalley.NavigationTaxiTownListActivity;
import com.lorreno.hillvalley.ServiceCategoryActivity;
import com.lorreno.hillvalley.ShashemaneCallActivity;
import com.lorreno.hillvalley.SodoCallActivity;
import com.lorreno.hillvalley.customers.BagsCategoryMainActivity;
import com.lorreno.hillvalley.customers.LabourandEmploymentMainActivity;
import com.lorreno.hillvalley.serviceprovider.LiaAdminTaxiConfirmTaxiActivity;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * Declares no fields and only static methods, so callers never need an instance.
 */
public class CommonUtils {
    /**
     * Returns the builder rather than a String so the caller can keep appending; a null argument
     * is appended as the text "null".
     */
    public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The passed builder keeps its old text plus first and second, and that whole text is copied
     * into buffer. For example, builder "x", first "a" and second "b" give a buffer gaining "xab".
     * The returned builder is a fresh, empty one, not the one passed in.
     */
    public static StringBuilder appendToBuffer(StringBuilder builder, String first, String second, StringBuffer buffer) {
        builder.append(first);
        builder.append(second);
        buffer.append(builder.toString());
        return new StringBuilder();
    }

    /**
     * new Locale(code) treats code as a language code, and setDefault changes the default for all
     * later locale-sensitive calls in the process, such as toUpperCase in appendCapitalizedPrefix.
     */
    public static Locale setDefaultLocale(String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        return locale;
    }

    /**
     * Shows nothing itself: Preconditions.checkState throws IllegalStateException carrying the
     * built text when shown is false, and returns quietly when it is true. The message is built in
     * both cases; capacity 16, value "count=" and extra 3 give "count=3".
     */
    public static void showMessage(int capacity, String value, int extra, boolean shown) {
        Preconditions.checkState(shown, new StringBuilder(capacity).append(value).append(extra).toString());
    }

    public static void moveCursorToEnd(EditText field) {
        // Setting the selection to the text length puts the caret after the last character; an
        // empty field gives position 0.
        field.setSelection(field.getText().length());
    }

    public static void setPasswordMask(EditText field) {
        // A new transformation is made on each call; it masks only what is displayed, and getText
        // still returns the real characters.
        field.setTransformationMethod(new PasswordTransformationMethod());
    }

    public static void refreshAdapter(RecyclerView view) {
        // Scrolls to the position equal to the adapter's item count; a RecyclerView with no
        // adapter makes getAdapter return null and this line throw NullPointerException.
        view.scrollToPosition(view.getAdapter().getItemCount());
    }

    public static void setDefaultItemAnimator(RecyclerView view) {
        // Replaces whatever item animator the view had before.
        view.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The shown text and the returned length come from different sources: the length is that of
     * the product's description, not of text.
     */
    public static int setDescriptionTextAndGetLength(TextView view, String text, ProductRecord products) {
        view.setText(text);
        return products.getDescription().length();
    }

    /**
     * Resolves resId through the activity's Resources and uses that text as the key, so two
     * resources with the same text share one entry and Map.put keeps only the last value. The
     * other put...String helpers below follow the same pattern.
     */
    public static void putAdamaCallString(AdamaCallActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static void putArbaminchCallString(ArbaminchCallActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    /**
     * A new listener bound to this activity and category is made on every call and replaces any
     * click listener the layout had.
     */
    public static void setBagsAccountClickListener(BagsAccountMainActivity activity, String category, LinearLayout layout) {
        layout.setOnClickListener(new BagsAccountCategoryListener(activity, category));
    }

    public static void setBagsOtherClickListener(BagsOtherMainActivity activity, String category, LinearLayout layout) {
        layout.setOnClickListener(new BagsOtherCategoryListener(activity, category));
    }

    public static void putBahirdarCallString(BahirdarCallActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static void putDessieCallString(DessieCallActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static void putDiredawaTownString(DiredawaTownActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static void putDistanceAdamaString(DistanceAdamaActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static void putDistanceArbaminchString(DistanceArbaminchActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static void putDistanceBahirdarString(DistanceBahirdarActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    /**
     * String.valueOf turns null into "null", so a null value counts as length 4; "abc" with base 2
     * gives 5.
     */
    public static int lengthPlusOffset(String value, int base) {
        return String.valueOf(value).length() + base;
    }

    public static void putDistanceDessieString(DistanceDessieActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static void putDistanceDiredawaString(DistanceDiredawaActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static void putDistanceGondarString(DistanceGondarActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static void putDistanceHawassaString(DistanceHawassaActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static void putDistanceJimmaString(DistanceJimmaActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static void putDistanceMekelleString(DistanceMekelleActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    /**
     * calc is taken in degrees and converted to radians before the cosine; calc 60 and factor 10
     * give about 5.0.
     */
    public static double scaleByCosine(double calc, double factor) {
        return Math.cos(Math.toRadians(calc)) * factor;
    }

    public static void putDistanceShashamaneString(DistanceShashamaneActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    /**
     * Unlike scaleByCosine, angle is used as radians with no conversion; angle 0 gives exactly
     * offset, since sin 0 is 0.
     */
    public static double sinScaleWithOffset(double angle, double factor, double offset) {
        return Math.sin(angle) * factor + offset;
    }

    public static void putDistanceSodoString(DistanceSodoActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    /**
     * Only builds the query: the children under user are sorted by their category child and cut to
     * the first scope entries. No data is read until a listener is attached to the returned Query.
     */
    public static com.google.firebase.database.Query queryChainedItem(DatabaseReference userinstance, String user, String category, int scope) {
        return userinstance.child(user).orderByChild(category).limitToFirst(scope);
    }

    public static void putGonderCallString(GonderCallActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    /**
     * Sets the view count as text and then hands back the shared Picasso instance, so the caller
     * can chain an image load straight after.
     */
    public static com.squareup.picasso.Picasso setViewsNumberText(ProductRecord product, TextView holder) {
        holder.setText(String.valueOf(product.getViewsnumber()));
        return com.squareup.picasso.Picasso.get();
    }

    public static void putHawassaCallString(HawassaCallActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    /**
     * Result is amount times interest divided by principal; amount 200, interest 0.05, principal 4
     * and a "0.00" pattern give "2.50". A principal of zero gives an infinite or NaN double, which
     * DecimalFormat prints with its own symbol and does not throw.
     */
    public static String formatRatio(double base, double amount, double interest, double principal, DecimalFormat formatter) {
        return formatter.format((amount * interest) / principal);
    }

    /**
     * Adds both offsets to the int from spec; int overflow wraps without an error.
     */
    public static int sumWithOffsets(i.a.a.a_2 spec, int widthOffset, int heightOffset) {
        return spec.a() + widthOffset + heightOffset;
    }

    /**
     * Doubles are printed with Java's default conversion, so 9.0 appears as "9.0"; 9.03, ",",
     * 38.74 give "9.03,38.74".
     */
    public static String concatWithDoubles(double latscore, String value, double lonscore) {
        return latscore + value + lonscore;
    }

    public static void putJimmaCallString(JimmaCallActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    /**
     * capacity only sizes the first buffer; the builder grows as needed, so long input is never
     * cut.
     */
    public static String buildStringWithInts(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static void setLabourAccountClickListener(AccountLabourMainActivity activity, String category, LinearLayout view) {
        view.setOnClickListener(new AccountLabourCategoryClickListener(activity, category));
    }

    public static String buildStringPair(int capacity, String prefix, String value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static void putMekelleCallString(MekelleCallActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    /**
     * No replacing happens: the three strings are simply joined in argument order.
     */
    public static String buildStringTriple(int capacity, String suffix, String target, String replacement) {
        return new StringBuilder(capacity).append(suffix).append(target).append(replacement).toString();
    }

    /**
     * Appends the same resolved text as appendResourceString, since Activity.getString and
     * getResources().getString resolve the same resource.
     */
    public static void appendStringResource(NavigationTaxiTownListActivity activity, int resId, StringBuilder builder, String value) {
        builder.append(activity.getString(resId));
        builder.append(value);
    }

    /**
     * The builder keeps the appended text after the call; the returned String is a snapshot of it
     * at this point.
     */
    public static String appendViewDescription(RecyclerView view, StringBuilder builder) {
        builder.append(view.A());
        return builder.toString();
    }

    public static void appendResourceString(NavigationTaxiTownListActivity activity, int resId, StringBuilder builder, String value) {
        builder.append(activity.getResources().getString(resId));
        builder.append(value);
    }

    public static String appendCapitalizedPrefix(ProductRecord product, int start, int end, StringBuilder builder, int prefixLength) {
        // Upper-cases only pname[start, end) using the default locale, then appends the rest from
        // prefixLength. Name "shoes" with 0, 1, 1 gives "Shoes". Indices past the name's length,
        // or any slice of an empty name, throw StringIndexOutOfBoundsException.
        builder.append(product.getPname().substring(start, end).toUpperCase());
        builder.append(product.getPname().substring(prefixLength));
        return builder.toString();
    }

    public static void putNavigationTaxiString(NavigationTaxiTownListActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static String appendDescriptionSlice(ProductRecord product, int start, int end, StringBuilder builder, String suffix) {
        // Appends a slice of the description and then suffix; "abcdefgh" with 0, 5 and "..." gives
        // "abcde...". An end beyond the description's length throws.
        builder.append(product.getDescription().substring(start, end));
        builder.append(suffix);
        return builder.toString();
    }

    public static void putShashemaneCallString(ShashemaneCallActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static double computeDistance(double dlon, double dlat, double earth, double factor, double radius) {
        // A negative dlon minus dlat makes the square root NaN, and the whole result is then NaN.
        // Earth 1, dlon 1, dlat 0, factor 2 and radius 6371 give atan2(1, 1) ≈ 0.785, times 2
        // times 6371 ≈ 10007.5.
        return Math.atan2(earth, Math.sqrt(dlon - dlat)) * factor * radius;
    }

    public static void putSodoCallString(SodoCallActivity activity, int resId, Map phones, String value) {
        phones.put(activity.getResources().getString(resId), value);
    }

    public static String concatInt(String prefix, int suffix) {
        // A null prefix appears as "null" in the result; the same holds for concatLong, concatUri
        // and concatFragment.
        return prefix + suffix;
    }

    public static void setBagsCategoryClickListener(BagsCategoryMainActivity activity, String category, CardView view) {
        view.setOnClickListener(new BagsCategoryClickListener(activity, category));
    }

    public static String concatLong(String prefix, long suffix) {
        return prefix + suffix;
    }

    public static void setLabourMainClickListener(LabourandEmploymentMainActivity activity, String category, CardView view) {
        view.setOnClickListener(new LabourCategoryListener(activity, category));
    }

    public static String concatUri(String prefix, Uri uri) {
        // The Uri is appended through its toString, and a null uri yields "null".
        return prefix + uri;
    }

    /**
     * Builds but does not start the Intent; the caller passes it to startActivity or a chooser.
     * Exactly one string extra is added, under the key extra.
     */
    public static Intent buildShareIntent(String action, String type, String extra, String value) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extra, value);
        return intent;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment is appended through its toString.
        return prefix + fragment + suffix;
    }

    public static void setFavoriteNumberText(ProductRecord product, TextView holder) {
        // String.valueOf makes setText receive text; if the getter returns an int, passing it
        // directly would pick the resource-id overload of setText.
        holder.setText(String.valueOf(product.getFavoritenumber()));
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static void setDiscountText(ProductRecord product, StringBuilder builder, String value, TextView holder) {
        // The builder is not cleared first, so any earlier content appears before the discount; an
        // empty builder with 15 and "%" shows "15%".
        builder.append(String.valueOf(product.getDiscount()));
        builder.append(value);
        holder.setText(builder.toString());
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * activity supplies the Intent, helper is passed to the static getBundleString, and context
     * shows the Toast. All three have the same type and may be the same instance.
     */
    public static void showTaxiConfirmToast(LiaAdminTaxiConfirmTaxiActivity activity, LiaAdminTaxiConfirmTaxiActivity helper, StringBuilder builder, String value, LiaAdminTaxiConfirmTaxiActivity context, int duration) {
        builder.append(LiaAdminTaxiConfirmTaxiActivity.getBundleString(helper, activity.getIntent()));
        builder.append(value);
        android.widget.Toast.makeText(context, builder.toString(), duration).show();
    }

    public static String appendTwoAndGet(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Only records the text on e through addTrace; nothing is thrown here, so the caller decides
     * whether to rethrow e.
     */
    public static void addClassNameTrace(Class cls, StringBuilder builder, String value, KryoException e) {
        builder.append(cls.getName());
        builder.append(value);
        e.addTrace(builder.toString());
    }

    /**
     * The parser's position description comes first, so the text points to where parsing stood
     * when the caller built it.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String value) {
        builder.append(parser.getPositionDescription());
        builder.append(value);
        return builder.toString();
    }

    /**
     * SparseArray.put replaces any pair already stored at index.
     */
    public static void putPairInSparseArray(String first, String second, SparseArray array, int index) {
        array.put(index, new Pair<>(first, second));
    }

    /**
     * Same steps as appendToBuffer, with a resolved resource string and value as the two appended
     * parts.
     */
    public static StringBuilder appendResourceToBuffer(NavigationTaxiTownListActivity activity, int resId, StringBuilder builder, String value, StringBuffer buffer) {
        builder.append(activity.getString(resId));
        builder.append(value);
        buffer.append(builder.toString());
        return new StringBuilder();
    }

    /**
     * Throws NullPointerException if readIntentExtra returns null; a null expected just gives
     * false.
     */
    public static boolean isServiceCategory(ServiceCategoryActivity activity, String expected) {
        return activity.readIntentExtra(activity.getIntent()).equals(expected);
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    public static boolean isTaxiConfirmEqual(LiaAdminTaxiConfirmTaxiActivity activity, LiaAdminTaxiConfirmTaxiActivity helper, String expected) {
        return LiaAdminTaxiConfirmTaxiActivity.getBundleString(helper, activity.getIntent()).equals(expected);
    }

    /**
     * Shifts score by factor1, scales by factor2, then adds base; 7, 2, 3, 1 give 16.
     */
    public static float scaleAndOffset(float score, float factor1, float factor2, float base) {
        return (score - factor1) * factor2 + base;
    }

    public static View inflateLayout(ViewGroup parent, int layout, ViewGroup view, boolean attachRoot) {
        // Uses the parent's context so the inflated views get its theme. With attachRoot false,
        // view only supplies layout params and the new view is returned unattached; with true,
        // inflate adds it to view and returns view itself.
        return LayoutInflater.from(parent.getContext()).inflate(layout, view, attachRoot);
    }

    public static StringBuilder newBuilderPair(String firstUid, String secondUid) {
        return new StringBuilder().append(firstUid).append(secondUid);
    }

    public static com.google.firebase.database.DatabaseReference lookupRepository(String key) {
        // Uses the default FirebaseDatabase instance and only builds a reference, with no network
        // read. Firebase rejects keys containing '.', '#', '$', '[' or ']' by throwing.
        return FirebaseDatabase.getInstance().getReference().child(key);
    }

    /**
     * Like newBuilderPair, returns the builder so the caller can keep appending.
     */
    public static StringBuilder newBuilderTriple(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

}
