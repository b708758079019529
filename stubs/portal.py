"""Stand-in for the library portal (http://portal.example), which can't be had here; the app reaches
it through the JVM's http.proxyHost / http.proxyPort. Answers .../get_<kind>.json from a data file
of items by kind: `orderby` sorts by the field its last dotted part names, highest first (none:
newest `created` first), `nid` picks one item, `result` is false when nothing is found, a kind the
data lacks answers 404, and a .png URL gets a plain placeholder picture.

Usage: python3 stubs/portal.py PORT DATA.json   (PORT 0 takes a free port; the port is printed)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PICTURE = open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "placeholder.png"), "rb").read()


class Portal(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        name = url.path.rsplit("/", 1)[-1]
        kind = name[4:-5] if name.startswith("get_") and name.endswith(".json") else None
        if name.endswith(".png"):
            body = PICTURE
        elif kind in data:
            query = {key: values[0] for key, values in parse_qs(url.query).items()}
            items = [item for item in data[kind] if item["nid"] == query.get("nid", item["nid"])]
            field = query.get("orderby", "created").rsplit(".", 1)[-1]
            items.sort(key=lambda item: item.get(field, 0), reverse=True)
            body = json.dumps({"result": bool(items), "output": items}).encode()
        else:
            return self.send_error(404)
        self.send_response(200)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


with open(sys.argv[2], encoding="utf-8") as file:
    data = json.load(file)
server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Portal)
print(server.server_address[1], flush=True)
server.serve_forever()
