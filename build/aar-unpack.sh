#!/bin/sh
# Unpacks every AAR of $1 (a folder of .aar files) into $2/<name>/ (the dependency plugin has no
# 'aar' unarchiver). An AAR that is already unpacked is left alone.
set -e
src=$1; dst=$2
mkdir -p "$dst"
for f in "$src"/*.aar; do
    name=$(basename "$f" .aar)
    [ -f "$dst/$name/.done" ] && continue
    rm -rf "$dst/$name"; mkdir -p "$dst/$name"
    (cd "$dst/$name" && jar xf "$f") && touch "$dst/$name/.done"
done
