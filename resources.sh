#!/usr/bin/env bash
# Build step (Maven runs it in generate-sources): unpacks the AARs that the dependency plugin copied
# to target/aars, puts their classes in target/classes (the tests' own in target/test-classes), and
# runs Debian's aapt over the app's and the libraries' resources. aapt writes R (for the manifest's
# package, app.velderio.ui and each library's package) and target/resources.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
res=() packages=app.velderio.ui
for scope in main test; do
  classes=target/classes
  [ "$scope" = test ] && classes=target/test-classes
  mkdir -p "$classes"
  for aar in target/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=target/aars/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    [ "$scope" = main ] || continue
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -d "$dir/res" ]; then
      # Debian's aapt takes no <id name="x"/> shorthand.
      find "$dir/res" -name '*.xml' -path '*/values*' \
        -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
      res+=(-S "$dir/res")
    fi
  done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$packages" -J target/generated-sources/r -F target/resources.ap_
