#!/bin/sh
# Unpacks each AAR in $1/aar (its classes into $1/classes) and compiles the app's and the AARs'
# resources with aapt into the R classes ($1/generated-sources/r) and $1/app-res.apk.
set -e
out=$1
framework=$2
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/aar-unpacked"
res=""
packages=""
for aar in "$out"/aar/*.aar; do
    dir="$out/aar-unpacked/$(basename "$aar" .aar)"
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
        res="$res -S $dir/res"
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages${packages:+:}$package"
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
    -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res $res \
    -A src/main/assets -I "$framework" -F "$out/app-res.apk"
