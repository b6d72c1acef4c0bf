#!/usr/bin/env bash
# Android resource step for the Maven build (called by maven-antrun-plugin in generate-sources).
# usage: aapt.sh BASEDIR AAR_DIR CLASSES_DIR R_OUT APK_OUT
#  - unpacks every AAR_DIR/*.aar to AAR_DIR/<name>/ and its classes.jar + libs/*.jar into CLASSES_DIR
#  - rewrites aapt2-only resource syntax so Debian's aapt (v1, Android 10) accepts it
#  - runs aapt (-I Debian framework-res.apk + a shim for API 30+ framework ids): the binary resources APK
#    (for Robolectric) and R.java for the app; every library package gets an R that extends the app's R
# Needs: aapt android-framework-res unzip perl (apt-get install -y aapt android-framework-res unzip).
# After changing dependency versions run `mvn clean` (stale unpacked AARs would otherwise stay in target/).
set -euo pipefail
base=$1 aars=$2 classes=$3 rout=$4 apk=$5
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
work=$(dirname "$apk")/aapt-work
mkdir -p "$classes" "$work"

normalize() {  # $1 = res dir, rewritten in place
  find "$1" -name '*.xml' -print0 | xargs -0 -r perl -0777 -i -e '
    my %m; my @f = @ARGV;
    for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @f) {            # collect <macro> definitions (aapt2 >= 7)
      open my $h, "<", $f or die; my $s = <$h>;
      $m{$1} = $2 while $s =~ m{<macro name="([^"]+)">\s*([^<]*?)\s*</macro>}g;
    }
    for my $f (@f) {
      open my $h, "<", $f or die; my $s = <$h>; my $o = $s;
      $s =~ s{[ \t]*<macro name="[^"]+">[^<]*</macro>\n?}{}g;          # drop macro definitions ...
      for (1..5) { last unless $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }  # ... and inline them
      $s =~ s{<dimen name="([^"]+)">\s*([-\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen">$2</item>}g;  # fraction dimen
      $s =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;   # <id/> tag -> <item type="id"/>
      $s =~ s{(<attr\b[^>]*>)}{my $t = $1; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t}ge;  # no re-typing android: attrs
      $s =~ s{="\@id/}{="\@+id/}g if $f !~ m{/values[^/]*/};          # forward @id/ references in layouts/menus
      if ($s ne $o) { open my $w, ">", $f or die; print $w $s; close $w }
    }'
}

args=() pkgs=() assets=()
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")
for aar in "$aars"/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
    [ -d "$d/res" ] && normalize "$d/res"
    touch "$d"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); [ -n "$pkg" ] && pkgs+=("$pkg"); fi
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
done

# R packages that the app's own code imports besides its manifest package
pkgs+=(com.android.ctstar.wifimagic com.zenralix.policy com.mars.library)

# the app's own res, normalized the same way (src/ stays untouched)
rm -rf "$work/res"; cp -r "$base/src/main/res" "$work/res"; normalize "$work/res"
# API 30+ framework attrs/colors (android:lStar, @android:color/system_*) missing from framework-res.apk (API 29)
aapt package -f -x -M "$base/aapt-shim/AndroidManifest.xml" -S "$base/aapt-shim/res" -F "$work/framework-shim.apk"

rm -rf "$rout"; mkdir -p "$rout"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
# pipefail keeps aapt's exit code; its harmless warnings about the two 0x01 packages are dropped
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$work/res" "${args[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -I "$work/framework-shim.apk" \
  -J "$rout" -F "$apk" 2>&1 | { grep -vE 'ResourceType W|Package not found for resource #0101' || true; }

# One real R (the app's, all ids). Each library package gets an R whose nested classes just extend the app's:
# getstatic androidx/core/R$attr.x resolves through the superclass, so library bytecode finds its fields.
app_r="$rout/${app_pkg//.//}/R.java"
perl -pi -e 's/public static final class (\w+) \{/public static class $1 {/' "$app_r"
types=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$pkg" = "$app_pkg" ] && continue
  dir="$rout/${pkg//.//}"; mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app_pkg.R.$t {}"; done
    echo "}"; } > "$dir/R.java"
done
