#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links every resource into one apk (aapt2), with the R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/flat $T/generated-sources/r && mkdir -p $T/aar-x $T/flat $T/generated-sources/r $T/classes $T/test-aar-classes $T/test-classes/com/android/tools
libs=() pkgs=(com.ironsource.sdk.mediation com.roughike.bottombar vn.talvelor.base)
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-x/$n
  unzip -qo "$aar" -d "$d"
  case $n in monitor-*|espresso-*) out=$T/test-aar-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $T/flat/$n.flata
    libs+=(-R $T/flat/$n.flata)
  fi
  if [ -f "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    case $p in androidx.lifecycle.runtime|androidx.lifecycle.ktx|"") ;; *) pkgs+=("$p") ;; esac
  fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.flata
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt2 link -o $T/resources.apk -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --java $T/generated-sources/r --extra-packages "$extra" $( [ -d src/main/assets ] && echo -A src/main/assets ) "${libs[@]}" -R $T/flat/app.flata
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(readlink -f $T/resources.apk)
P
