#!/usr/bin/env bash
# Run by the build at generate-sources: copies the first-commit sources that are in the build (all but
# those named in out-of-build.txt) to target/in-build, and makes R, the resource apk and Robolectric's
# test_config.properties with Debian's aapt from src/main/res and the unpacked AARs' res/ (assets: the app's
# src/main/assets and the AARs').
set -euo pipefail
cd "$(dirname "$0")/.."
python3 build/in-build.py
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/generated-sources/r $T/merged-assets
mkdir -p $T/generated-sources/r $T/merged-assets $T/test-classes/com/android/tools
[ -d src/main/assets ] && cp -r src/main/assets/. $T/merged-assets/
res=(-S src/main/res)
pkgs=(com.calvitia.module.baselibrary com.calvitia.ahh.base)
for d in $T/aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/merged-assets/
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -A $T/merged-assets -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/merged-assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.calvitia.ahh
PROPS
