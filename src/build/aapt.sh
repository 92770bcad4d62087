#!/bin/bash
# Compile the app's resources together with every unpacked AAR's res/ using Debian's aapt (v1).
#   $1 = project basedir, $2 = build directory (target)
# Writes: $2/generated-sources/aapt/**/R.java  (app package + every library package, same ids)
#         $2/resources.ap_                      (binary resources.arsc + res/ + AndroidManifest.xml + assets)
set -euo pipefail
BASE=$1; OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

GEN=$OUT/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"

res_args=(-S "$BASE/src/main/res" -S "$BASE/stubs/res")
pkgs=()
for d in "$OUT"/aar/main/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "${d%/}/res")
  fi
  # every library gets an R class (its classes.jar references <pkg>.R, generated at app build time)
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then pkgs+=("$pkg"); fi
done
# the app's own R packages besides the manifest's (the code imports these, or uses R in its own package)
pkgs+=(com.ixvonia.ui.common com.ixvonia.sdk com.ixvonia.ui.growing com.ixvonia.safety4fw com.cylalix.lpalibrary com.cylalix.oma
       com.ixvonia.app_core com.ixvonia.app_core.toast com.ixvonia.app_core.recycleview
       com.ixvonia.ui.common.skin com.ixvonia.ui.common.base.skin com.lansatra.web_message_channel
       com.just.agentweb cn.bingoogolapple.qrcode.core)   # R of the stand-ins in stubs/ (stubs/res)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -s -d:)

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$OUT/resources.ap_" \
  --extra-packages "$extra"
set +x
# The hand-written R.java files stay out of the build (pom.xml): the generated R holds every name, and
# src/main/res/values/public.xml pins the hand-written numeric ids (aapt v1 can't pin attr and anim ids).
