#!/usr/bin/env bash
# Puts the AARs that maven-dependency-plugin copied into target/aar to use: their classes go on the
# class path (androidx.test's on the test one) and aapt links their resources with the app's into
# R classes and target/resources.ap_, which Robolectric loads.
set -e
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aarx && mkdir -p $t/aarx $t/classes $t/test-classes $t/generated-sources/r
res=() packages=()
for aar in $t/aar/*.aar; do
    x=$t/aarx/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$x"
    out=$t/classes
    case $(basename "$aar") in androidx.test.*) out=$t/test-classes ;; esac
    if [ -f "$x/classes.jar" ]; then unzip -qo "$x/classes.jar" -d "$out"; fi
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
        res+=(-S "$x/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml")")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
