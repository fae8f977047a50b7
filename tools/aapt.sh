#!/usr/bin/env bash
# Resource step of the Maven build (run by maven-antrun-plugin at generate-sources).
# In : $TARGET/aar-files/*.aar, $TARGET/aar-test-files/*.aar   (maven-dependency-plugin copy-dependencies)
#      $BASEDIR/src/main/AndroidManifest.xml, $BASEDIR/src/main/res, $BASEDIR/src/main/aapt/android-overlay
# Out: $TARGET/aar/<g.a-v>/{classes.jar,libs,res,AndroidManifest.xml,R.txt}  (+ $TARGET/aar-test/...)
#      $TARGET/generated-sources/r/**/R.java   (app package, every AAR package that has resources, every
#      project package that uses R)
#      $TARGET/aapt/resources.ap_              (binary resources for Robolectric)
set -euo pipefail
AAPT=${AAPT:-aapt}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
: "${BASEDIR:?}" "${TARGET:?}"
OUT=$TARGET/aapt; GEN=$TARGET/generated-sources/r
mkdir -p "$OUT" "$GEN"
exec 7>"$OUT/.lock"; flock 7   # one aapt run at a time in a target directory

# Rewrite the aapt2-only syntax found in current AARs into what aapt (v1) reads, same meaning:
#  <id name="x"/>                      -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/> in a styleable -> <attr name="android:x"/>  (v1 takes it as a redefinition)
#  <macro name="m">v</macro> + @macro/m -> v inlined, macro removed  (material >= 1.11)
#  <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
#  "@id/x" in layouts etc.             -> "@+id/x"  (v1 wants the id declared before use)
aapt1_compat() { # $1 = res dir
  local res=$1 vals
  vals=$(find "$res" -path '*/values*' -name '*.xml')
  [ -n "$vals" ] || return 0
  # shellcheck disable=SC2086
  perl -0pi -e 's{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
                s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
                s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
                s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
                s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;' $vals
  find "$res" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
  if grep -q '<macro ' $vals; then
    perl -e '
      my %m; my @vals = grep { m{/values[^/]*/} } @ARGV;
      for my $f (@vals) { local $/; open my $h, "<", $f or die; my $t = <$h>; close $h;
        while ($t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 }
        if ($t =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\n?}{}gs) { open $h, ">", $f or die; print $h $t; close $h } }
      for my $f (@ARGV) { local $/; open my $h, "<", $f or die; my $t = <$h>; close $h; my $o = $t;
        for (1..5) { last unless $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1 in $f"}ge }
        if ($t ne $o) { open $h, ">", $f or die; print $h $t; close $h } }
    ' $(find "$res" -name '*.xml')
  fi
}

unpack() { # $1 = .aar, $2 = dir ; re-extract only when the .aar changed
  [ -f "$2/.stamp" ] && [ "$2/.stamp" -nt "$1" ] && return 0
  rm -rf "$2"; mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2" || true          # AARs hold nothing we must skip; rc 1/11 = warnings only
  else
    (cd "$2" && jar xf "$1")
  fi
  [ -d "$2/res" ] && aapt1_compat "$2/res"
  touch "$2/.stamp"
}
for f in "$TARGET"/aar-files/*.aar;      do unpack "$f" "$TARGET/aar/$(basename "$f" .aar)"; done
for f in "$TARGET"/aar-test-files/*.aar; do unpack "$f" "$TARGET/aar-test/$(basename "$f" .aar)"; done

APP_PKG=$(grep -o 'package="[^"]*"' "$BASEDIR/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
# app res first (wins), then every AAR's res as an overlay; one R class per package
S=(-S "$BASEDIR/src/main/res")
PKGS=()
for d in "$TARGET"/aar/*/; do
  d=${d%/}
  [ -d "$d/res" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
# the project's own packages that use R: those named by an R import, and those of files that use R bare
PKGS+=($(cd "$BASEDIR/src/main/java" && {
  grep -rhoE '^import +[A-Za-z0-9_.]+\.R;?\s*$' --include='*.java' --include='*.kt' . | sed -E 's/^import +//; s/\.R;?\s*$//'
  grep -rLE '^import +[A-Za-z0-9_.]+\.R;?\s*$' --include='*.java' --include='*.kt' . | xargs grep -lE '(^|[^A-Za-z0-9_.])R\.[a-z]+\.' \
    | xargs grep -hoE '^package +[A-Za-z0-9_.]+' | sed -E 's/^package +//'
} | grep -vxE 'android|'"$APP_PKG" | sort -u | while read -r p; do [ -f "$BASEDIR/src/main/java/${p//.//}/R.java" ] || echo "$p"; done))
# (a package whose R.java stands in the tree keeps it: its numbers are pinned in res/values/public*.xml)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# Skip aapt when nothing changed since the last run.
STAMP=$OUT/.stamp
if [ -f "$STAMP" ] && [ "$EXTRA" = "$(cat "$OUT/extra-packages" 2>/dev/null)" ] && [ -z "$(find "$BASEDIR/src/main/res" "$BASEDIR/src/main/AndroidManifest.xml" \
      "$BASEDIR/src/main/aapt" "$TARGET/aar-files" -newer "$STAMP" -print -quit)" ]; then
  echo "aapt: up to date"; exit 0
fi

# 1. tiny "android" package with framework ids newer than API 29 (attr/lStar, color/system_*)
"$AAPT" package -f -x \
  -M "$BASEDIR/src/main/aapt/android-overlay/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/aapt/android-overlay/res" \
  -F "$OUT/android-overlay.apk"

# 2. R and the binary resources (into a fresh directory, put in place only when aapt succeeds)
rm -rf "$GEN.new.$$"; mkdir -p "$GEN.new.$$"
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${S[@]}" \
  -I "$OUT/android-overlay.apk" -I "$FW" \
  --extra-packages "$EXTRA" \
  -J "$GEN.new.$$" --output-text-symbols "$OUT" \
  -0 arsc -F "$OUT/resources.ap_"
# drop the javadoc aapt writes (the R files shrink ~5x; kotlinc parses them all)
find "$GEN.new.$$" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'
rm -rf "$GEN"; mv "$GEN.new.$$" "$GEN"; echo "$EXTRA" > "$OUT/extra-packages"
touch "$STAMP"
echo "aapt: R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages, $(( ${#S[@]} / 2 )) res dirs"
