#!/bin/sh
# Debian's aapt (v1) over the app's res and every AAR's res: R.java for the app package, the
# app's other R packages (APP_PACKAGES) and each library package, the resource table
# (resources.ap_) and the test_config.properties through which Robolectric finds both.
# aapt v1 predates some aapt2-era XML in the AARs; copies of the res folders are fixed first.
set -e
: "${APP_DIR:?}" "${AAR_DIR:?}" "${OUT_DIR:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
work=$OUT_DIR/aapt
rm -rf "$work"; mkdir -p "$work/res" "$OUT_DIR/generated-sources/r" "$OUT_DIR/test-classes/com/android/tools"

fix() { # $1 = res folder to copy, $2 = copy
    cp -r "$1" "$2"
    find "$2" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[a-z|]*" name="(android:[A-Za-z]*)" */>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[A-Za-z]*)" format="[a-z|]*" */>#<attr name="\1"/>#g'
    find "$2" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' \) -print0 | xargs -0 -r sed -i -E \
        -e 's#"@id/#"@+id/#g'
}

set -- -S "$work/res/app"
fix "$APP_DIR/src/main/res" "$work/res/app"
extra=$APP_PACKAGES
for d in "$AAR_DIR"/*/; do
    name=$(basename "$d")
    [ -d "$d/res" ] || continue
    fix "$d/res" "$work/res/$name"
    set -- "$@" -S "$work/res/$name"
    if [ -s "$d/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && extra="$extra:$pkg"
    fi
done
assets=""
[ -d "$APP_DIR/src/main/assets" ] && assets="-A $APP_DIR/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$APP_DIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" "$@" $assets \
    -J "$OUT_DIR/generated-sources/r" -F "$OUT_DIR/resources.ap_" \
    --extra-packages "$(echo "$extra" | sed 's/^://')"
cat > "$OUT_DIR/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$APP_DIR/src/main/AndroidManifest.xml
android_resource_apk=$OUT_DIR/resources.ap_
android_custom_package=com.hibei.happy
PROPS
