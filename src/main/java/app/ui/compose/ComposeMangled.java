/*
 * Every public method forwards its arguments to one cached MethodHandle and returns what the
 * library member returns. The handles are looked up once, while the class initialises, by exact
 * name and descriptor through the public lookup. A member that is missing from or changed in the
 * library on the classpath therefore stops initialisation with a LinkageError that names it. Calls
 * go through invokeExact, which demands that the call site's static types equal the handle's type,
 * so arguments and results are cast to the declared types. Whatever the member throws reaches the
 * caller unwrapped through rethrow.
 */
package app.ui.compose;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.RepeatableSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import com.airbnb.lottie.compose.LottieCompositionSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Java-callable names for Compose 1.7.6 members that Java source cannot call directly: names with
 * Kotlin's value-class mangling (Text-fLXpl1I, Updater.set-impl, …), which hold a '-', and the
 * synthetic ones ({@code $default} bridges, overloads deprecated as hidden), which javac does not see.
 * Each method here calls the named library member itself, with the same arguments, through a
 * method handle. The method names are the JVM names with '-' written as '_'.
 */
public final class ComposeMangled {

    /**
     * Updater is a value class over Composer, so its constructor-impl takes and returns the
     * Composer itself; the same holds for SkippableUpdater below.
     */
    private static final MethodHandle UPDATER_CONSTRUCTOR = findStatic(Updater.class, "constructor-impl",
            Composer.class, Composer.class);
    /**
     * set-impl takes the value as Object, since V is erased.
     */
    private static final MethodHandle UPDATER_SET = findStatic(Updater.class, "set-impl",
            void.class, Composer.class, Object.class, Function2.class);
    private static final MethodHandle SKIPPABLE_UPDATER_CONSTRUCTOR = findStatic(SkippableUpdater.class, "constructor-impl",
            Composer.class, Composer.class);
    /**
     * The only handle that yields a SkippableUpdater object rather than the bare Composer.
     */
    private static final MethodHandle SKIPPABLE_UPDATER_BOX = findStatic(SkippableUpdater.class, "box-impl",
            SkippableUpdater.class, Composer.class);
    /**
     * In every descriptor here a Dp appears as float, and a Color or TextUnit as long, the values
     * those classes wrap on the JVM.
     */
    private static final MethodHandle HEIGHT = findStatic(SizeKt.class, "height-3ABfNKs",
            Modifier.class, Modifier.class, float.class);
    private static final MethodHandle SIZE = findStatic(SizeKt.class, "size-3ABfNKs",
            Modifier.class, Modifier.class, float.class);
    /**
     * $default members take two extra trailing arguments: an int whose bits mark the parameters
     * that get the library's default value, and an Object marker.
     */
    private static final MethodHandle PADDING_DEFAULT = findStatic(PaddingKt.class, "padding-qDBjuR0$default",
            Modifier.class, Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle CLICKABLE_DEFAULT = findStatic(ClickableKt.class, "clickable-XHw0xAI$default",
            Modifier.class, Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);
    /**
     * Same as above, with an interaction source and an indication ahead of the other parameters.
     */
    private static final MethodHandle CLICKABLE_INTERACTION_DEFAULT = findStatic(ClickableKt.class, "clickable-O2vRcR0$default",
            Modifier.class, Modifier.class, MutableInteractionSource.class, Indication.class, boolean.class, String.class,
            Role.class, Function0.class, int.class, Object.class);
    /**
     * Twenty parameters, the last four a Composer and three int masks; each listed type must match
     * the member exactly and in order, or initialisation fails.
     */
    private static final MethodHandle TEXT = findStatic(TextKt.class, "Text-fLXpl1I",
            void.class, String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
            int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    private static final MethodHandle SURFACE = findStatic(SurfaceKt.class, "Surface-F-jzlyU",
            void.class, Modifier.class, Shape.class, long.class, long.class, BorderStroke.class, float.class,
            Function2.class, Composer.class, int.class, int.class);
    /**
     * Looked up by its plain name: this overload has no suffix, so the descriptor alone picks it
     * out from the other Image overloads.
     */
    private static final MethodHandle IMAGE_BITMAP = findStatic(ImageKt.class, "Image",
            void.class, ImageBitmap.class, String.class, Modifier.class, Alignment.class, ContentScale.class, float.class,
            ColorFilter.class, Composer.class, int.class, int.class);
    /**
     * A virtual handle takes the receiver as an extra first parameter, so this handle's full type
     * is (Colors) long.
     */
    private static final MethodHandle COLORS_BACKGROUND = findVirtual(Colors.class, "getBackground-0d7_KjU",
            long.class);

    private static final MethodHandle COLOR_BOX = findStatic(Color.class, "box-impl", Color.class, long.class);
    /**
     * Virtual on the companion object, so calls must supply Color.Companion as the receiver.
     */
    private static final MethodHandle COLOR_WHITE = findVirtual(Color.Companion.class, "getWhite-0d7_KjU", long.class);
    private static final MethodHandle BACKGROUND_COLOR = findStatic(BackgroundKt.class, "background-bw27NRU",
            Modifier.class, Modifier.class, long.class, Shape.class);
    /**
     * Also on a companion; the TileMode value class travels as int.
     */
    private static final MethodHandle VERTICAL_GRADIENT = findVirtual(Brush.Companion.class, "verticalGradient-8A-3gB4",
            Brush.class, List.class, float.class, float.class, int.class);
    private static final MethodHandle DIVIDER = findStatic(DividerKt.class, "Divider-oMI9zvI",
            void.class, Modifier.class, long.class, float.class, float.class, Composer.class, int.class, int.class);
    /**
     * From the insets library, whose SizeKt shares its simple name with the foundation one, hence
     * the qualified name.
     */
    private static final MethodHandle STATUS_BARS_HEIGHT = findStatic(com.google.accompanist.insets.SizeKt.class,
            "statusBarsHeight-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle ROUNDED_CORNER_SHAPE = findStatic(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
            RoundedCornerShape.class, float.class);
    /**
     * StartOffset travels as its long value.
     */
    private static final MethodHandle REPEATABLE = findStatic(AnimationSpecKt.class, "repeatable-91I0pcU",
            RepeatableSpec.class, int.class, DurationBasedAnimationSpec.class, RepeatMode.class, long.class);
    /**
     * LottieCompositionSpec.Asset wraps the asset name String; these two handles are used together
     * in LottieCompositionSpec_Asset_box_impl.
     */
    private static final MethodHandle ASSET_CONSTRUCTOR = findStatic(LottieCompositionSpec.Asset.class, "constructor-impl",
            String.class, String.class);
    private static final MethodHandle ASSET_BOX = findStatic(LottieCompositionSpec.Asset.class, "box-impl",
            LottieCompositionSpec.Asset.class, String.class);

    private ComposeMangled() {
    }

    /** {@code Updater.constructor-impl(Composer)}. */
    public static Composer Updater_constructor_impl(Composer composer) {
        try {
            // The (Composer) cast makes the call site's return type match the handle's exactly, as
            // invokeExact requires.
            return (Composer) UPDATER_CONSTRUCTOR.invokeExact(composer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code Updater.set-impl(Composer, V, Function2)}. */
    public static <T, V> void Updater_set_impl(Composer updater, V value, Function2<? super T, ? super V, kotlin.Unit> block) {
        try {
            // The casts to Object and raw Function2 match the handle's parameter types; with the
            // generic types as declared, invokeExact would throw WrongMethodTypeException.
            UPDATER_SET.invokeExact(updater, (Object) value, (Function2) block);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code SkippableUpdater.constructor-impl(Composer)}. */
    public static Composer SkippableUpdater_constructor_impl(Composer composer) {
        try {
            // Its result is what SkippableUpdater_box_impl takes as its argument.
            return (Composer) SKIPPABLE_UPDATER_CONSTRUCTOR.invokeExact(composer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code SkippableUpdater.box-impl(Composer)}. */
    @SuppressWarnings("unchecked")
    public static <T> SkippableUpdater<T> SkippableUpdater_box_impl(Composer composer) {
        try {
            // invokeExact needs the raw SkippableUpdater at the call site; the second, unchecked
            // cast only adds the type argument.
            return (SkippableUpdater<T>) (SkippableUpdater) SKIPPABLE_UPDATER_BOX.invokeExact(composer);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code SizeKt.height-3ABfNKs(Modifier, Dp)}. */
    public static Modifier height_3ABfNKs(Modifier modifier, float height) {
        try {
            // Example: height_3ABfNKs(modifier, 48f) fixes the height at 48 dp.
            return (Modifier) HEIGHT.invokeExact(modifier, height);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code SizeKt.size-3ABfNKs(Modifier, Dp)}. */
    public static Modifier size_3ABfNKs(Modifier modifier, float size) {
        try {
            // Example: size_3ABfNKs(modifier, 24f) makes width and height both 24 dp.
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code PaddingKt.padding-qDBjuR0$default(Modifier, Dp, Dp, Dp, Dp, int, Object)}. */
    public static Modifier padding_qDBjuR0$default(Modifier modifier, float start, float top, float end, float bottom,
            int mask, Object marker) {
        try {
            // The mask and marker go through as the caller gave them; nothing here fills in
            // defaults.
            return (Modifier) PADDING_DEFAULT.invokeExact(modifier, start, top, end, bottom, mask, marker);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code ClickableKt.clickable-XHw0xAI$default(Modifier, boolean, String, Role, Function0, int, Object)}. */
    public static Modifier clickable_XHw0xAI$default(Modifier modifier, boolean enabled, String onClickLabel, Role role,
            Function0 onClick, int mask, Object marker) {
        try {
            // enabled, onClickLabel and role take the library defaults wherever the mask marks
            // them.
            return (Modifier) CLICKABLE_DEFAULT.invokeExact(modifier, enabled, onClickLabel, role, onClick, mask, marker);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * {@code ClickableKt.clickable-O2vRcR0$default(Modifier, MutableInteractionSource, Indication, boolean, String,
     * Role, Function0, int, Object)}.
     */
    public static Modifier clickable_O2vRcR0$default(Modifier modifier, MutableInteractionSource interactionSource,
            Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask,
            Object marker) {
        try {
            return (Modifier) CLICKABLE_INTERACTION_DEFAULT.invokeExact(modifier, interactionSource, indication, enabled,
                    onClickLabel, role, onClick, mask, marker);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code TextKt.Text-fLXpl1I(String, Modifier, Color, TextUnit, …, Composer, int, int, int)} of material. */
    public static void Text_fLXpl1I(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // Not composable itself: it opens no group, and the library member does all the work
            // with the caller's composer and masks. fontSize, letterSpacing and lineHeight are
            // TextUnit longs, and overflow is an int.
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer,
                    changed, changed1, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code SurfaceKt.Surface-F-jzlyU(Modifier, Shape, Color, Color, BorderStroke, Dp, Function2, Composer, int, int)}. */
    public static void Surface_F_jzlyU(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border,
            float elevation, Function2 content, Composer composer, int changed, int defaults) {
        try {
            // color and contentColor go as packed longs, and elevation as its Dp float.
            SURFACE.invokeExact(modifier, shape, color, contentColor, border, elevation, content, composer, changed,
                    defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * {@code ImageKt.Image(ImageBitmap, String, Modifier, Alignment, ContentScale, float, ColorFilter, Composer, int,
     * int)}, the bitmap overload without filterQuality (synthetic: deprecated as hidden).
     */
    public static void Image(ImageBitmap bitmap, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        try {
            // alpha is a plain float, not a value class.
            IMAGE_BITMAP.invokeExact(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                    composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code Colors.getBackground-0d7_KjU()}. */
    public static long Colors_getBackground_0d7_KjU(Colors colors) {
        try {
            // The (long) cast matches the handle's primitive return, the packed Color bits.
            return (long) COLORS_BACKGROUND.invokeExact(colors);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code Color.box-impl(long)}. */
    public static Color Color_box_impl(long value) {
        try {
            // Boxes packed bits into a Color object, as the List<Color> given to
            // verticalGradient_8A_3gB4 needs.
            return (Color) COLOR_BOX.invokeExact(value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code Color.Companion.getWhite-0d7_KjU()}. */
    public static long Color_Companion_getWhite_0d7_KjU() {
        try {
            // Color.Companion is passed as the receiver the virtual handle expects.
            return (long) COLOR_WHITE.invokeExact(Color.Companion);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code BackgroundKt.background-bw27NRU(Modifier, Color, Shape)}. */
    public static Modifier background_bw27NRU(Modifier modifier, long color, Shape shape) {
        try {
            // The shape is required here; no $default variant of this member is among the handles.
            return (Modifier) BACKGROUND_COLOR.invokeExact(modifier, color, shape);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code Brush.Companion.verticalGradient-8A-3gB4(List, Float, Float, TileMode)}. */
    public static Brush verticalGradient_8A_3gB4(List<Color> colors, float startY, float endY, int tileMode) {
        try {
            // Brush.Companion is the receiver. The (List) cast drops the type argument to match
            // the raw List parameter, and tileMode is the int inside TileMode.
            return (Brush) VERTICAL_GRADIENT.invokeExact(Brush.Companion, (List) colors, startY, endY, tileMode);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code DividerKt.Divider-oMI9zvI(Modifier, Color, Dp, Dp, Composer, int, int)}. */
    public static void Divider_oMI9zvI(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
            int changed, int defaults) {
        try {
            // thickness and startIndent are both Dp values as floats, and color is the packed
            // long.
            DIVIDER.invokeExact(modifier, color, thickness, startIndent, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code com.google.accompanist.insets.SizeKt.statusBarsHeight-3ABfNKs(Modifier, Dp)}. */
    public static Modifier statusBarsHeight_3ABfNKs(Modifier modifier, float additional) {
        try {
            return (Modifier) STATUS_BARS_HEIGHT.invokeExact(modifier, additional);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code RoundedCornerShapeKt.RoundedCornerShape-0680j_4(Dp)}. */
    public static RoundedCornerShape RoundedCornerShape_0680j_4(float size) {
        try {
            // Example: RoundedCornerShape_0680j_4(8f) rounds all four corners by 8 dp.
            return (RoundedCornerShape) ROUNDED_CORNER_SHAPE.invokeExact(size);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code AnimationSpecKt.repeatable-91I0pcU(int, DurationBasedAnimationSpec, RepeatMode, StartOffset)}. */
    @SuppressWarnings("unchecked")
    public static <T> RepeatableSpec<T> repeatable_91I0pcU(int iterations, DurationBasedAnimationSpec<T> animation,
            RepeatMode repeatMode, long initialStartOffset) {
        try {
            // Uses the same double cast as SkippableUpdater_box_impl; the argument cast to raw
            // DurationBasedAnimationSpec matches the handle's parameter type.
            return (RepeatableSpec<T>) (RepeatableSpec) REPEATABLE.invokeExact(iterations, (DurationBasedAnimationSpec) animation,
                    repeatMode, initialStartOffset);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** {@code LottieCompositionSpec.Asset.box-impl(Asset.constructor-impl(assetName))}. */
    public static LottieCompositionSpec.Asset LottieCompositionSpec_Asset_box_impl(String assetName) {
        try {
            // The inner call turns the name into the wrapped String and the outer call boxes it;
            // an exception from either is rethrown as is.
            return (LottieCompositionSpec.Asset) ASSET_BOX.invokeExact((String) ASSET_CONSTRUCTOR.invokeExact(assetName));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static MethodHandle findStatic(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            // publicLookup resolves only public members; both the name and the whole descriptor
            // must match.
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            // A LinkageError is an Error, so it leaves the static initialiser as is and names the
            // missing member; later uses of the class then get NoClassDefFoundError.
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static MethodHandle findVirtual(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            // The descriptor leaves the receiver out; the handle adds it as its first parameter.
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** Rethrows what the library member threw, unchanged. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        // The cast to E is erased, so the original Throwable is thrown unchanged; callers infer E
        // as RuntimeException, which lets checked throwables through without a throws clause.
        // Nothing is ever returned: the return type only lets call sites write throw rethrow(t),
        // so javac sees the branch end.
        throw (E) t;
    }
}
