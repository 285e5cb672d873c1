#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes in
# target/aar-classes, and links the app's and the AARs' resources with Debian's aapt: the R
# classes (the app's and one per library package) and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/aar-classes $t/generated-sources/r $t/robolectric/com/android/tools
res=() pkgs=()
for aar in $t/aar/*.aar; do
  dir=${aar%.aar}
  if [[ ! -d $dir ]]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [[ -f $jar ]] && unzip -qo "$jar" -d $t/aar-classes -x 'META-INF/*'
    done
  fi
  if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then
    # aapt v1 does not know the short <id name=".."/> form
    grep -rlZ '<id name=' "$dir/res" | xargs -0r sed -i 's/<id name=/<item type="id" name=/g' || true
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
[[ -d src/main/assets ]] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I $framework --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/app.ap_
cat > $t/robolectric/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/$t/app.ap_
android_custom_package=com.jassa007.eureka.iptv
PROPS
