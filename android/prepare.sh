#!/usr/bin/env bash
# Turns the sources and the AARs that Maven resolved into things javac, kotlinc and Robolectric can use.
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# wrote the lists of AAR files (in Maven's resolution order) to target/android/aars-*.txt.
#
#   0. links the source files that build-sources.txt names into target/java-src (the build's
#      source folder), so that the parts of src/main/java come into the build as they compile
#   1. explodes every AAR into target/android/exploded/<file name>/
#   2. rewrites three constructs of newer AAR resources that Debian's aapt (v1) rejects:
#        <id name="x"/>                         ->  <item type="id" name="x"/>
#        <attr format="..." name="android:x"/>  ->  <attr name="android:x"/>
#        "@id/x" in layouts (forward reference)  ->  "@+id/x"
#   3. unpacks the classes.jar (and libs/*.jar) of runtime AARs into target/classes and of
#      test-only AARs into target/test-classes, so both compilers and Surefire see them
#   4. runs aapt once: R.java for the app package, for every AAR package and for the app's
#      own extra packages (--extra-packages), and the resources APK for Robolectric
#      (R classes of test-only AARs are moved to target/generated-test-sources/aapt)
#
# usage: prepare.sh BASEDIR BUILD_DIR [EXTRA_APP_PACKAGES] [CLASSES_ONLY_REGEX]
#   EXTRA_APP_PACKAGES: colon-separated packages of the app that need an R class too
#   CLASSES_ONLY_REGEX: AAR paths matching it (grep -E) give classes but no resources / R
set -euo pipefail

BASE=$1
OUT=$2
APP_EXTRA=${3:-}
CLASSES_ONLY=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

A=$OUT/android
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
GEN=$OUT/generated-sources/aapt
GEN_TEST=$OUT/generated-test-sources/aapt
SRC=$BASE/src/main/java
LINKS=$OUT/java-src

die() { echo "prepare.sh: $*" >&2; exit 1; }
command -v unzip >/dev/null || die "unzip not found (apt-get install unzip)"
command -v "$AAPT" >/dev/null || die "$AAPT not found (apt-get install aapt)"
[ -f "$FRAMEWORK" ] || die "$FRAMEWORK missing (apt-get install android-framework-res)"
[ -f "$MANIFEST" ] || die "$MANIFEST missing"

# 0. build-sources.txt: a folder or file of src/main/java a line; '- path' leaves it out.
rm -rf "$LINKS"
mkdir -p "$LINKS"
mapfile -t SOURCES < <(
  includes=() excludes=()
  while read -r line; do
    line=${line%%#*}; line=$(echo $line)
    [ -n "$line" ] || continue
    if [ "${line:0:1}" = "-" ]; then excludes+=("$(echo ${line:1})"); else includes+=("$line"); fi
  done < "$BASE/build-sources.txt"
  for inc in "${includes[@]}"; do
    [ -e "$SRC/$inc" ] || die "build-sources.txt: $inc is not in src/main/java"
    (cd "$SRC" && find "$inc" -type f \( -name '*.kt' -o -name '*.java' \))
  done | sort -u | while read -r f; do
    keep=1
    for exc in "${excludes[@]}"; do
      case "$f" in "$exc"|"$exc"/*) keep=0 ;; esac
    done
    [ $keep = 1 ] && echo "$f"
  done)
for f in "${SOURCES[@]}"; do
  mkdir -p "$LINKS/$(dirname "$f")"
  ln -s "$SRC/$f" "$LINKS/$f"
done

rm -rf "$A/exploded" "$A/assets" "$GEN" "$GEN_TEST"
mkdir -p "$A/exploded" "$A/assets" "$GEN" "$GEN_TEST" "$OUT/classes" "$OUT/test-classes"

read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | grep -v '^$' || true; fi; }
mapfile -t MAIN_AARS < <(read_list "$A/aars-main.txt")
mapfile -t ALL_AARS < <(read_list "$A/aars-test.txt")

in_main() { local x; for x in "${MAIN_AARS[@]}"; do [ "$x" = "$1" ] && return 0; done; return 1; }

S_ARGS=()
PKGS=()
TEST_PKGS=()
explode() {  # $1 = aar file, $2 = where its classes go
  local aar=$1 dest=$2 name dir pkg jar overwrite=-o
  name=$(basename "$aar" .aar)
  dir=$A/exploded/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # the old support libraries (ARouter's) hold older copies of some androidx classes: never let them win
  if [ -n "$CLASSES_ONLY" ] && grep -qE "$CLASSES_ONLY" <<<"$aar"; then overwrite=-n; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q $overwrite "$jar" -d "$dest"
  done
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class" "$dest/META-INF/versions"
  if [ "$overwrite" = -n ]; then
    return 0
  fi
  if [ -d "$dir/res" ]; then
    { grep -rlE '<id |<attr format="[^"]*" name="android:' "$dir/res" || true; } | while read -r f; do
      sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g;
                 s#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' "$f"
    done
    # aapt v1 wants an id declared before "@id/x" refers to it (material 1.4.0 layouts)
    { grep -rl '"@id/' "$dir"/res/layout* 2>/dev/null || true; } | while read -r f; do
      sed -i 's#"@id/#"@+id/#g' "$f"
    done
    S_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then
      PKGS+=("$pkg")
      if [ "$dest" = "$OUT/test-classes" ]; then TEST_PKGS+=("$pkg"); fi
    fi
  fi
  if [ -d "$dir/assets" ]; then cp -rn "$dir/assets/." "$A/assets/"; fi
}

for aar in "${MAIN_AARS[@]}"; do explode "$aar" "$OUT/classes"; done
for aar in "${ALL_AARS[@]}"; do in_main "$aar" || explode "$aar" "$OUT/test-classes"; done

# The app's own assets win over the libraries' (copied last, overwriting).
if [ -d "$ASSETS" ]; then cp -r "$ASSETS/." "$A/assets/"; fi
RES_ARGS=()
if [ -d "$RES" ]; then RES_ARGS=(-S "$RES"); fi

EXTRA=$(printf '%s\n' "${PKGS[@]}" ${APP_EXTRA//:/ } | grep -v '^$' | sort -u | paste -sd: -)

# -S order matters: the first directory that defines a resource wins, so the app comes first,
# then the libraries in Maven's order (dependents before their dependencies).
"$AAPT" package -f --auto-add-overlay \
  -M "$MANIFEST" \
  "${RES_ARGS[@]}" "${S_ARGS[@]}" \
  -A "$A/assets" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -m -J "$GEN" \
  -F "$A/resources.ap_"

# aapt's R.java is ~80% javadoc; kapt and javac parse every copy, so the comments go.
find "$GEN" -name R.java -exec perl -0777 -pi -e 's#/\*.*?\*/##gs; s#\n\s*\n+#\n#g' {} +

# R classes of test-only libraries belong to the test sources.
for pkg in "${TEST_PKGS[@]}"; do
  d=${pkg//.//}
  if [ -f "$GEN/$d/R.java" ]; then
    mkdir -p "$GEN_TEST/$d"
    mv "$GEN/$d/R.java" "$GEN_TEST/$d/R.java"
  fi
done

echo "prepare.sh: ${#SOURCES[@]} source files, ${#MAIN_AARS[@]} runtime AARs, $(( ${#ALL_AARS[@]} - ${#MAIN_AARS[@]} )) test-only AARs, R for $(tr ':' '\n' <<<"$EXTRA" | wc -l) extra packages"
