#!/usr/bin/env bash
# Android build prep for a plain Maven build (run by exec-maven-plugin at generate-sources).
#  1. unpack every AAR that Maven resolved (lists written by dependency:build-classpath at initialize)
#  2. copy their classes.jar (+ libs/*.jar) into target/classes (test-scope AARs: target/test-classes)
#  3. aapt: R.java for the app package, EXTRA_R_PACKAGES and every AAR package that has resources,
#     plus a resource APK (resources.ap_) for Robolectric's binary resource mode
#  4. write com/android/tools/test_config.properties into target/test-classes
#  0. copy the sources that are in the build to target/src-build
# Needs: bash, unzip, Debian packages aapt and android-framework-res.
set -euo pipefail

BASEDIR=${BASEDIR:?}
TARGET=${TARGET:?}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_R_PACKAGES=${EXTRA_R_PACKAGES:-}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${APP_ASSETS:-$BASEDIR/src/main/assets}

A=$TARGET/android
GEN=$TARGET/generated-sources/r
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "android-prep: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# sources: src/main/java and stubs/ copied to target/src-build, less each file out-of-build.txt lists
SRC=$TARGET/src-build
rm -rf "$SRC" && mkdir -p "$SRC"
cp -R "$BASEDIR/src/main/java/." "$SRC/"
[ -d "$BASEDIR/stubs" ] && cp -R "$BASEDIR/stubs/." "$SRC/"
{ grep -v -e '^#' -e '^[[:space:]]*$' "$BASEDIR/out-of-build.txt" || true; } | awk '{print $1}' | while read -r f; do
  [ -f "$BASEDIR/$f" ] || { echo "android-prep: out-of-build.txt names missing $f" >&2; exit 1; }
  rm -f "$SRC/${f#src/main/java/}"
done

rm -rf "$A/aar" "$GEN" "$A/assets"
mkdir -p "$A/aar" "$GEN" "$CLASSES" "$TEST_CLASSES" "$A/assets"

manifest_package() { grep -o 'package="[^"]*"' "$1" | head -1 | sed 's/package="\(.*\)"/\1/'; }

RES_ARGS=()
[ -d "$APP_RES" ] && RES_ARGS+=(-S "$APP_RES")
LIB_PACKAGES=()

unpack_list() { # $1 = list file (':'-separated .aar paths), $2 = main|test, $3 = class output dir
  local list=$1 kind=$2 out=$3 i=0 aar dir
  [ -s "$list" ] || return 0
  IFS=":" read -r -a aars < "$list" || true
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    i=$((i + 1))
    dir=$A/aar/$kind/$(printf '%02d' $i)-$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # classes of the AAR (and jars it embeds) go straight into the output dir Maven already
    # has on its class paths
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
    [ "$kind" = main ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      RES_ARGS+=(-S "$dir/res")
    fi
    if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then
      cp -R "$dir/assets/." "$A/assets/"
    fi
    # an R class for every library that has resources (non-empty R.txt or res/)
    if [ -s "$dir/R.txt" ] || { [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; }; then
      LIB_PACKAGES+=("$(manifest_package "$dir/AndroidManifest.xml")")
    fi
  done
}

unpack_list "$A/aars-main.txt" main "$CLASSES"
unpack_list "$A/aars-test.txt" test "$TEST_CLASSES"

# app assets last so they win over library assets
[ -d "$APP_ASSETS" ] && cp -R "$APP_ASSETS/." "$A/assets/"

APP_PACKAGE=$(manifest_package "$MANIFEST")
EXTRA=$( { for p in ${EXTRA_R_PACKAGES//[:,]/ } "${LIB_PACKAGES[@]}"; do echo "$p"; done; } \
         | grep -v -x -F "$APP_PACKAGE" | awk 'NF && !seen[$0]++' | paste -sd: -)

ASSET_ARGS=()
[ -n "$(ls -A "$A/assets")" ] && ASSET_ARGS+=(-A "$A/assets")

"$AAPT" package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$MANIFEST" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  --output-text-symbols "$A" \
  -F "$A/resources.ap_"

mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PACKAGE
EOF

echo "android-prep: R for $APP_PACKAGE${EXTRA:+:$EXTRA}; $(( ${#RES_ARGS[@]} / 2 )) res dirs; apk $A/resources.ap_"
